/*
 * A full-width, wrap-height LinearLayout that inflates header_label_view into itself and keeps its
 * text_header_label view, whose text and background the accessors below read and change.
 */
package com.ralbevex.reseller.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.ralbevex.reseller.R

class HeaderLabelView : LinearLayout {

    /**
     * Stays null until init runs, and setHeaderView can swap or clear it; while it is null the
     * setters do nothing.
     */
    private var mHeaderLabelText: AppCompatTextView? = null


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.header_label_view, this)
        // The cast throws if the inflated layout lacks this id or holds another view type there.
        mHeaderLabelText = findViewById<View>(R.id.text_header_label) as AppCompatTextView
    }

    /**
     * Always returns this fixed drawable id, whatever setHeaderBackgroundColor last applied.
     */
    fun getHeaderBackgroundColor(): Int = R.drawable.bg_white

    fun setHeaderBackgroundColor(@DrawableRes color: Int) {
        mHeaderLabelText?.setBackgroundResource(color)
    }

    fun getHeaderView(): AppCompatTextView? = mHeaderLabelText

    fun setHeaderView(headerView: AppCompatTextView?) {
        mHeaderLabelText = headerView
    }

    /**
     * When no view is held, toString on the null text gives the string "null".
     */
    fun getHeaderLabelText(): String = mHeaderLabelText?.text.toString()
    fun setHeaderLabelText(text: String?) {
        mHeaderLabelText?.text = text
    }
}
