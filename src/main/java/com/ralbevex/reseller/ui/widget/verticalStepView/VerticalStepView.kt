/*
 * Shows three labelled steps and marks progress by giving each step up to a chosen number a
 * green-tick image and a black label. The layout is inflated into the frame once, at construction.
 * After that, bindData fills the three labels from a VerticalStepViewModel. updateProgress builds
 * the lists of image and text views for the chosen number and passes them to two private helpers
 * that restyle every view in each list. Updates only add marks: a lower step number does not undo
 * marks that an earlier call set.
 */
package com.ralbevex.reseller.ui.widget.verticalStepView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.base.BaseView

class VerticalStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), BaseView<VerticalStepViewModel> {
    /**
     * Because this frame is passed as the root, the layout is attached to it and the returned view
     * is the frame itself, so every findViewById through view searches the widget's own children.
     */
    val view: View = inflate(context, R.layout.widget_vertical_step_view, this)
    companion object {
        const val STEP_ONE = 1
        const val STEP_TWO = 2
        const val STEP_THREE = 3
    }

    /**
     * Sets only the label texts and leaves images and colors alone, so it can run before or after
     * updateProgress.
     */
    override fun bindData(data: VerticalStepViewModel) {
        view.findViewById<AppCompatTextView>(R.id.text_step_one).text = data.stepOne
        view.findViewById<AppCompatTextView>(R.id.text_step_two).text = data.stepTwo
        view.findViewById<AppCompatTextView>(R.id.text_step_three).text = data.stepThree
    }

    /**
     * Marks steps cumulatively: updateProgress(2) ticks images one and two and blackens texts one
     * and two, leaving step three unchanged. A number outside 1 to 3 matches no branch and changes
     * nothing.
     */
    fun updateProgress(stepNumber: Int) {
        when (stepNumber) {
            STEP_ONE -> {
                val imageList = arrayOf<AppCompatImageView>(view.findViewById(R.id.image_step_one))
                updateDrawable(imageList.toCollection(ArrayList()))
                val textList = arrayOf<AppCompatTextView>(view.findViewById(R.id.text_step_one))
                updateTextView(textList.toCollection(ArrayList()))
            }
            STEP_TWO -> {
                val imageList = arrayOf<AppCompatImageView>(
                    view.findViewById(R.id.image_step_one),
                    view.findViewById(R.id.image_step_two)
                )
                updateDrawable(imageList.toCollection(ArrayList()))
                val textList = arrayOf<AppCompatTextView>(
                    view.findViewById(R.id.text_step_one),
                    view.findViewById(R.id.text_step_two)
                )
                updateTextView(textList.toCollection(ArrayList()))
            }
            STEP_THREE -> {
                val imageList = arrayOf<AppCompatImageView>(
                    view.findViewById(R.id.image_step_one),
                    view.findViewById(R.id.image_step_two),
                    view.findViewById(R.id.image_step_three),
                )
                updateDrawable(imageList.toCollection(ArrayList()))
                val textList = arrayOf<AppCompatTextView>(
                    view.findViewById(R.id.text_step_one),
                    view.findViewById(R.id.text_step_two),
                    view.findViewById(R.id.text_step_three),
                )
                updateTextView(textList.toCollection(ArrayList()))
            }
        }
    }
    private fun updateDrawable(imageList: ArrayList<AppCompatImageView>) {
        for (image in imageList) {
            image.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    com.ralbevex.reseller.R.drawable.ic_tick_green,
                )
            )
        }
    }

    private fun updateTextView(textList: ArrayList<AppCompatTextView>) {
        for (text in textList) {
            text.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }
}
