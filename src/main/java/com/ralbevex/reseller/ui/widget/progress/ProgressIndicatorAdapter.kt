package com.ralbevex.reseller.ui.widget.progress

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R

/**
 * Adapter for the `ProgressWidget` that displays a row of bars indicating progress.
 *
 * @param maxValue The maximum number of items that can be displayed as a progress bar.
 */
class ProgressIndicatorAdapter(
    var maxValue: Int
): RecyclerView.Adapter<ProgressIndicatorAdapter.ViewHolder>() {

    /**
     * The number of filled bars. At 0 every bar is grey.
     */
    var mCurrentValue: Int = 0

    override fun getItemCount(): Int {
        // One bar is drawn for each unit of maxValue.
        return maxValue
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bars with an index below mCurrentValue are filled. For example, maxValue 5 and
        // mCurrentValue 2 fill bars 0 and 1 and leave bars 2 to 4 grey.
        if (position < mCurrentValue) {
            holder.bar.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_rounded_corner_primary)
        } else {
            holder.bar.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_rounded_corner_gray_light)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
        return ViewHolder(view)
    }

    /**
     * Updates the current progress and refreshes the adapter to reflect the change.
     *
     * @param progress The new progress value to display.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setProgress(progress: Int) {
        mCurrentValue = progress
        // Any bar may change colour, so every item is rebound.
        notifyDataSetChanged()
    }

    /**
     * ViewHolder for displaying an individual progress bar in the `ProgressWidget`.
     *
     * @param view The root view of the item layout.
     */
    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var bar: View = view.findViewById(R.id.view_bar)
    }
}
