/*
 * Collects view helpers: converting dp to pixels, animating a view's height open or shut,
 * replacing margins, hiding the soft keyboard and reading screen size. Expand and collapse both
 * drive layoutParams.height from a ValueAnimator and request layout on each frame.
 */
package com.ralbevex.reseller.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

object ViewUtils {

    /**
     * Example: 16 dp at display density 2.0 returns 32.0 pixels.
     */
    fun dipToPixels(context: Context, dipValue: Float) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dipValue,
            context.resources.displayMetrics
        )

    fun setBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    fun expandViewVertically(view: View, duration: Int) {

        // Measure width and height before animating
        val originalWidthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        // Exact current width with unspecified height yields the height the content needs at that
        // width, which is the animation target; view.width is 0 until the view is laid out.
        val originalHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(originalWidthSpec, originalHeightSpec)

        // Animate from zero to the measured height
        val heightValueAnimator = ValueAnimator.ofInt(0, view.measuredHeight)
        heightValueAnimator.duration = duration.toLong()
        heightValueAnimator.addUpdateListener { valueAnimator ->
            val layoutParams = view.layoutParams
            layoutParams.height = valueAnimator.animatedValue as Int
            view.requestLayout()
        }
        // Set View to wrap content after expansion end
        heightValueAnimator.addListener(object : AnimationUtils.AnimationEndListener() {
            override fun onAnimationEnded(animation: Animator) {
                // Returning to WRAP_CONTENT lets the view resize later when its content changes
                // instead of staying at the measured pixel height.
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.requestLayout()
            }
        })

        // Start Animating View
        heightValueAnimator.start()
    }

    fun collapseViewVertically(view: View, duration: Int) {

        // Get current height
        val heightValueAnimator = ValueAnimator.ofInt(view.height, 0)
        heightValueAnimator.duration = duration.toLong()
        heightValueAnimator.addUpdateListener { valueAnimator ->
            val layoutParams = view.layoutParams
            layoutParams.height = valueAnimator.animatedValue as Int
            view.requestLayout()
        }

        // Start Animating View
        heightValueAnimator.start()
    }

    fun addingMargin(view: View, startMargin: Int, topMargin: Int, endMargin: Int, bottomMargin: Int) {
        // Existing layout params are replaced, so width becomes MATCH_PARENT and height
        // WRAP_CONTENT; margins are in pixels.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(startMargin, topMargin, endMargin, bottomMargin)
        view.layoutParams = params
    }

    fun hideKeyboard(secureCodeView: View?): Boolean {
        return if (secureCodeView != null) {
            val imm = secureCodeView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(secureCodeView.windowToken, 0)
        } else false
    }

    /**
     * As member extensions of this object these are reachable only inside ViewUtils or
     * with(ViewUtils); a null context gives 0.
     */
    val Context?.screenWidth get() = this?.resources?.displayMetrics?.widthPixels ?: 0
    val Context?.screenHeight get() = this?.resources?.displayMetrics?.heightPixels ?: 0

}
