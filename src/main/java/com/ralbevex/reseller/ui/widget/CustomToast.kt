package com.ralbevex.reseller.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ralbevex.reseller.R
import com.ralbevex.reseller.utils.setGradientDrawable
import com.ralbevex.reseller.utils.setMessage

/**
 * Popup-based toast. It fades in over ALPHA_ANIMATION_DURATION (300 ms), then dismisses itself
 * ANIMATION_DELAY (3500 ms) after the fade ends, so it is visible for about 3.8 s unless the
 * action text is tapped first.
 */
class CustomToast(
    private val context: Context,
    private val toastMessage: String,
    private val actionTextMessage: String = context.resources.getString(R.string.ok),
    private val textSize: Float = context.resources.getDimension(R.dimen.text_14),
    private val textColor: Int = ContextCompat.getColor(context, R.color.color_white),
    private val toastIcon: Int? = null,
    private val iconSize: Int = 0,
    private val iconColor: Int = ContextCompat.getColor(context, R.color.black),
    private val iconAtPosition: IconPosition = IconPosition.START_POSITION,
    private val backgroundColor: Int = ContextCompat.getColor(
        context,
        R.color.colorPrimary
    ),
    private val cornerRadius: Float = context.resources.getDimension(R.dimen.grid_12),
    private val toastPosition: Int = Gravity.TOP,
) : LifecycleObserver {


    /*CREATING AN HANDLER VARIABLE*/
    private var handler: Handler = Handler()

    /*CONTAINER LAYOUT HOLDING THE POPUP CONTENT*/
    private val view: LinearLayout = LinearLayout(context)

    /*CREATING POPUP WINDOW REFERENCE*/
    private val popupWindow: PopupWindow by lazy {
        // Created on first access, so a dismiss() before any show also builds the window.
        PopupWindow(
            view,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }


    /*ACTION POSTED TO THE HANDLER TO DISMISS THE POPUP*/
    private val dismissRunnable: () -> Unit = { dismiss() }


    /**
     * Registration happens only when the context is a LifecycleOwner. With any other context,
     * onDestroy is never called.
     */
    init {
        /*REGISTER LIFE CYCLE OBSERVER FOR HANDLER FOR NOTIFY ON DESTROY STATES*/
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }


    /*TOAST ICON POSITION*/
    enum class IconPosition {
        START_POSITION,
        MIDDLE_POSITION,
        END_POSITION
    }

    /*SHOWING THE POPUP WINDOW*/
    private fun initUI() {
        // If the context is not an Activity, the fallback is the container's own root, which is
        // the container itself while it is unattached.
        val rootView = (context as? Activity)?.window?.decorView ?: view.rootView
        popupWindow.animationStyle = R.style.ToastAnimation
        popupWindow.contentView = view

        /*POSITIONING OF POPUP GEN_GRAVITY ENUM*/
        popupWindow.showAtLocation(
            rootView,
            toastPosition,
            0,
            context.resources.getDimensionPixelSize(R.dimen.grid_32)
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /*SETTING THE ATTR*/
    private fun setCustomView() {
        val toastLayout: LinearLayout = view.findViewById(R.id.toast_layout)
        val message: TextView = view.findViewById(R.id.toast_message)
        val actionText: TextView = view.findViewById(R.id.text_action)

        /*SETTING GRADIENT DRAWABLE TO VIEW*/
        toastLayout.setGradientDrawable(backgroundColor, cornerRadius)

        /*SETTING TEXT ATTR TO TOAST MESSAGE*/
        message.setMessage(toastMessage, textColor, textSize)

        /*SETTING TEXT ATTR TO ACTION MESSAGE*/
        actionText.setMessage(message = actionTextMessage, color = textColor, textSize = textSize)
    }

    /*SHOWING ALPHA ANIMATION*/
    private fun showAlphaAnimation(view: View?) {
        view?.let { toast ->
            toast.alpha = MIN_ALPHA
            toast.animate().setDuration(ALPHA_ANIMATION_DURATION).alpha(MAX_ALPHA)
                .setListener(object : AnimatorListenerAdapter() {
                    // The dismiss timer starts only once the fade-in has finished, not when the
                    // popup is shown.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        /*POSTING DELAYED TO PERFORM OPERATION*/
                        handler.postDelayed(
                            dismissRunnable,
                            ANIMATION_DELAY
                        )
                    }
                })
        }
    }
    /*DISMISSING THE POPUP*/
    fun dismiss() {
        popupWindow.dismiss()
    }


    /**
     * Called only if the init block registered this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        handler.run { removeCallbacks(dismissRunnable) }
        // Closes the popup if it is still showing when the owner is destroyed.
        dismiss()
    }

    /*SHOW TOAST*/
    fun showPopUp() {
        // Closes any popup already showing before it is shown again.
        popupWindow.dismiss()
        // Empties the container of an earlier call's copy, then inflates straight into it, so the
        // ids looked up below exist only after these lines.
        view.removeAllViews()
        LayoutInflater.from(view.context).inflate(R.layout.layout_custom_toast, view)
        view.findViewById<TextView>(R.id.text_action).setOnClickListener {
            dismiss()
        }
        initUI()
        // Needs the views inflated above, and styles them after the window is on screen.
        setCustomView()
        showAlphaAnimation(view)
    }

    companion object {
        const val MIN_ALPHA = 0f
        const val MAX_ALPHA = 1f
        const val ANIMATION_DELAY = 3500L
        const val ALPHA_ANIMATION_DURATION = 300L
    }
}
