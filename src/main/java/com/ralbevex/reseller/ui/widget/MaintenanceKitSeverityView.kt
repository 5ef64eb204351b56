/*
 * Draws a horizontal bar with a grey fill across the whole view and then green, orange and red
 * segments placed left to right. Each segment is as wide as its percentage of the view width. The
 * three percentages start at zero. Each setter stores its value and calls invalidate, so onDraw
 * repaints with it. Every constructor calls init first, which builds the four fill paints before
 * any drawing.
 */
package com.ralbevex.reseller.ui.widget

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralbevex.reseller.R

class MaintenanceKitSeverityView : View {
    private lateinit var mGreenColor: Paint
    private lateinit var mGreyColor: Paint
    private lateinit var mOrangeColor: Paint
    private lateinit var mRedColor: Paint
    /**
     * Percentages use a 0 to 100 scale, since onDraw divides them by 100; nothing here clamps
     * them.
     */
    private var mGreenPercentage: Float = 0f

    private var mOrangePercentage: Float = 0f

    private var mRedPercentage: Float = 0f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        mGreyColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.maintenance_grey)
        }
        mGreenColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.maintenance_green)
        }
        mOrangeColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.maintenance_orange)
        }
        mRedColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.maintenance_red)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Fills the whole canvas first, so any width the three segments do not cover stays grey.
        canvas.drawPaint(mGreyColor)
        val greenRectEndPoint = mGreenPercentage / 100 * width
        canvas.drawRect(0f, 0f, greenRectEndPoint, height.toFloat(), mGreenColor)
        // Each segment starts where the previous one ends. For example, with width 200 and green
        // 25, orange 50 and red 10, green covers 0 to 50, orange 50 to 150, red 150 to 170, and
        // 170 to 200 stays grey.
        val orangeRectEndPoint = mOrangePercentage / 100 * width + greenRectEndPoint
        canvas.drawRect(
            greenRectEndPoint, 0f, orangeRectEndPoint, height.toFloat(),
            mOrangeColor
        )
        val redRectEndPoint = mRedPercentage / 100 * width + orangeRectEndPoint
        canvas.drawRect(orangeRectEndPoint, 0f, redRectEndPoint, height.toFloat(), mRedColor)
    }

    fun getGreenPercentage(): Float = mGreenPercentage

    fun getOrangePercentage(): Float = mOrangePercentage

    fun getRedPercentage(): Float = mRedPercentage

    fun setGreenPercentage(greenPercentage: Float) {
        // invalidate only asks for a redraw, not a new layout; the view's size does not depend on
        // the percentages.
        mGreenPercentage = greenPercentage
        invalidate()
    }

    fun setOrangePercentage(orangePercentage: Float) {
        mOrangePercentage = orangePercentage
        invalidate()
    }

    fun setRedPercentage(redPercentage: Float) {
        mRedPercentage = redPercentage
        invalidate()
    }
}
