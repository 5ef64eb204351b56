/*
 * An AutoCompleteTextView where picking a suggestion keeps the typed text, the base dropdown
 * handling after filtering is skipped, and Back first closes the keyboard while suggestions are
 * showing.
 */
package com.ralbevex.reseller.ui.widget

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.AutoCompleteTextView
import com.ralbevex.reseller.utils.ViewUtils

@SuppressLint("AppCompatCustomView")
class AddressAutoCompleteTextView : AutoCompleteTextView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun replaceText(text: CharSequence) {
        // Do not replace the typed text
    }

    override fun onFilterComplete(count: Int) {
        // Filter results are intentionally ignored
    }

    /**
     * Back is consumed only when the popup is open and ViewUtils.hideKeyboard returns true;
     * otherwise the base class handles it as usual.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.isPopupShowing && ViewUtils.hideKeyboard(this)) {
                return true
            }
        }

        return super.onKeyPreIme(keyCode, event)
    }
}
