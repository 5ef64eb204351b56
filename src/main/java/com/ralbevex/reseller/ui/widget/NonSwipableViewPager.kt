/*
 * A ViewPager whose swiping can be turned off. While the flag is false, both touch overrides
 * return false without reaching ViewPager, so drags neither start nor continue a page change.
 */
package com.ralbevex.reseller.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipableViewPager : ViewPager {

    private var mIsPagingEnabled = true

    /**
     * The !! throws if a null context is passed.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Because && short-circuits, ViewPager's handler is not called at all while paging is
        // disabled.
        return this.mIsPagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return this.mIsPagingEnabled && super.onTouchEvent(event)
    }

    fun setPagingEnabled(isPagingEnabled: Boolean) {
        this.mIsPagingEnabled = isPagingEnabled
    }
}
