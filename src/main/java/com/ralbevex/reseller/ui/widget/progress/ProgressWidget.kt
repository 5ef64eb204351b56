package com.ralbevex.reseller.ui.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.base.BaseView

/**
 * A frame showing a single row of progress bars and a "progress/max" label.
 */
class ProgressWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), BaseView<Any?> {

    var maxValue = 0
    val view: View = LayoutInflater.from(context).inflate(R.layout.widget_progress, this)
    private var adapter: ProgressIndicatorAdapter? = null
    override fun bindData(data: Any?) {
        // Throws if data is null or not a Number.
        bindData((data as Number).toInt())
    }

    fun bindData(max: Int) {
        this.maxValue = max
        val recyclerView: RecyclerView = view.findViewById(R.id.progress_recycler_view)
        // A fresh adapter starts with mCurrentValue 0, so rebinding clears the shown progress.
        adapter = ProgressIndicatorAdapter(max)
        recyclerView.adapter = adapter
        // The span count equals max so all bars fit on one row. GridLayoutManager rejects a span
        // count below 1, so max must be at least 1.
        recyclerView.layoutManager = GridLayoutManager(context, max)
    }

    /**
     * Updates the maximum value for the progress indicator and adjusts the progress accordingly.
     *
     * @param progress The new progress value to be displayed.
     * @param max The new maximum value for the progress bar. This will redefine the total number of bars displayed
     *            and update the UI to reflect the new maximum value.
     */
    fun updateMaxValue(progress: Int, max: Int) {
        // bindData must run first so maxValue is updated before updateProgress checks against it.
        bindData(max)
        updateProgress(progress)
    }

    /**
     * Updates the progress of the `ProgressWidget`.
     *
     * @param progress An integer representing the progress value to be displayed.
     * It should not exceed the widget's maximum value.
     */
    fun updateProgress(progress:Int) {
        // Values above maxValue are ignored, leaving the bars and label unchanged. For example,
        // with max 4, progress 5 does nothing and progress 3 shows "3/4".
        if(progress <= maxValue) {
            adapter?.setProgress(progress)
            view.findViewById<AppCompatTextView>(R.id.text_progress).text = "$progress/$maxValue"
        }
    }
}
