/*
 * Draws a camera focus frame as four corner brackets: onDraw strokes the whole rectangle, then
 * switches the shared Paint to CLEAR mode and erases the middle of each edge. setRect and setColor
 * store their value and invalidate, so the next onDraw uses it; with no rect set, nothing is
 * drawn.
 */
package com.ralbevex.reseller.ui.widget

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View

class CameraFocusRectView : View {

    private var mRectColor = 0
    private var mRect: Rect? = null
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mEraserMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        mRectColor = Color.WHITE
    }

    fun setRect(rect: Rect?) {
        mRect = rect
        invalidate()
    }

    fun setColor(rectColor: Int) {
        mRectColor = rectColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mRect?.let {
            // draw the rectangle frame
            mPaint.color = mRectColor
            // The Paint is reused across draws, and the previous draw left it in CLEAR mode, so
            // this reset is needed or the frame itself would be erased.
            mPaint.xfermode = null
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeWidth = 10f
            canvas.drawRect(it, mPaint)

            // From here every stroke, still 10 px wide, clears pixels instead of painting them.
            mPaint.xfermode = mEraserMode

            // erase the middle of each edge so only the corners remain
            val cornerSize = it.width() / 4
            // Integer division: for a 400×200 rect, cornerSize is 100 and cornerGapSize is 50, so
            // the top and bottom are erased from left+100 to left+300 and the sides from top+50 to
            // top+150, leaving 100 px and 50 px arms.
            val cornerGapSize = it.height() / 4

            canvas.drawLine(
                    (it.left + cornerSize).toFloat(),
                    it.top.toFloat(),
                    (it.right - cornerSize).toFloat(),
                    it.top.toFloat(),
                    mPaint)

            // left - cornerSize + width equals right - cornerSize, so this matches the top line.
            canvas.drawLine(
                    (it.left + cornerSize).toFloat(),
                    it.bottom.toFloat(),
                    (it.left - cornerSize + it.width()).toFloat(),
                    it.bottom.toFloat(),
                    mPaint)

            canvas.drawLine(
                    it.left.toFloat(),
                    (it.top + cornerGapSize).toFloat(),
                    it.left.toFloat(),
                    (it.bottom - cornerGapSize).toFloat(),
                    mPaint)

            canvas.drawLine(
                    it.right.toFloat(),
                    (it.top + cornerGapSize).toFloat(),
                    it.right.toFloat(),
                    (it.bottom - cornerGapSize).toFloat(),
                    mPaint)
        }
    }
}
