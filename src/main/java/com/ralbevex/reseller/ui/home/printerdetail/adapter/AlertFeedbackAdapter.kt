/*
 * Shows a list of FeedbackOptions as tappable text rows and keeps one of them marked as chosen by
 * flipping each option's isSelected flag. A click handler inside the view holder turns off the row
 * clicked last, turns on the clicked row, redraws both, and then hands the row view to the
 * listener given to the constructor. onBindViewHolder turns each flag into a highlighted or gray
 * style, and callers read the result through getSelectedItem() or isAnyItemSelected(). setItems()
 * and clearSelection() reset the remembered click index so the next click starts fresh.
 */
package com.ralbevex.reseller.ui.home.printerdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.FeedbackOptions

class AlertFeedbackAdapter(val onClickListener: View.OnClickListener) :
    RecyclerView.Adapter<AlertFeedbackAdapter.CasesViewHolder>() {
    /**
     * Copy of the list given to setItems(); the copy holds the same option objects, so flag
     * changes made here are seen by anyone else holding those objects.
     */
    private var mList: ArrayList<FeedbackOptions>
    /**
     * -1 means no row has been clicked since creation, setItems() or clearSelection(). Otherwise it is
     * the index of the last clicked row, whose flag is toggled off on the next click.
     */
    private var mPreviousPosition = -1

    /**
     * Starts empty until setItems() supplies the options.
     */
    init {
        mList = arrayListOf()
        setItems(mList)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Unflags only the first selected option found, forgets the last click and redraws every row;
     * does nothing when no option is selected.
     */
    fun clearSelection() {
        if (isAnyItemSelected()) {
            for (printingObj in mList) {
                if (printingObj.isSelected) {
                    val feedbackOptions = printingObj
                    if (feedbackOptions != null) {
                        mPreviousPosition = -1
                        val pos = mList.indexOf(feedbackOptions)
                        feedbackOptions.isSelected = false
                        mList[pos] = feedbackOptions
                        notifyDataSetChanged()
                    }
                    break
                }
            }
        }
    }

    /**
     * Key of the first selected option, or -1 when no option is selected.
     */
    fun getSelectedItem(): Int {
        return mList.firstOrNull { it.isSelected }?.key ?: -1
    }

    fun isAnyItemSelected(): Boolean {
        return mList.firstOrNull { it.isSelected } != null
    }

    override fun onBindViewHolder(holder: CasesViewHolder, position: Int) {
        // The option is stored as the view's tag, so the listener that receives this view on click
        // can read which option was tapped.
        holder.itemView.tag = mList[position]
        holder.textOption.text = mList[position].value

        // Both branches set background and text color, so a recycled row never keeps the style of
        // the row it showed before.
        if (mList[position].isSelected) {
            holder.textOption.background = ContextCompat.getDrawable(
                holder.textOption.context,
                R.drawable.item_selected_bg
            )
            holder.textOption.setTextColor(
                ContextCompat.getColor(
                    holder.textOption.context,
                    R.color.color_hp_blue_8
                )
            )
        } else {
            holder.textOption.background = ContextCompat.getDrawable(
                holder.textOption.context,
                R.drawable.bg_stroked_rounded_corner_gray_lower
            )
            holder.textOption.setTextColor(
                ContextCompat.getColor(
                    holder.textOption.context,
                    R.color.color_gray_10
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CasesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_alert_feedback, parent, false)
        return CasesViewHolder(view)
    }

    fun setItems(list: List<FeedbackOptions>) {
        mList = ArrayList(list)
        mPreviousPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Inner so the click handler can read and change mList and mPreviousPosition.
     */
    inner class CasesViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val textOption: AppCompatTextView = itemView.findViewById(R.id.text_option)

        init {
            // Toggles the previously selected option (if any) and the clicked one
            itemView.setOnClickListener {
                if (mPreviousPosition == -1) {
                    val `object` = mList[adapterPosition]
                    `object`.isSelected = !`object`.isSelected
                    mList[adapterPosition] = `object`
                    mPreviousPosition = adapterPosition
                    notifyItemChanged(adapterPosition)
                } else {
                    val `object` = mList[mPreviousPosition]
                    `object`.isSelected = !`object`.isSelected
                    mList[mPreviousPosition] = `object`
                    notifyItemChanged(mPreviousPosition)
                    val `object2` = mList[adapterPosition]
                    `object2`.isSelected = !`object2`.isSelected
                    mList[adapterPosition] = `object2`
                    notifyItemChanged(adapterPosition)
                    mPreviousPosition = adapterPosition
                }
                // Runs after the flags change, so getSelectedItem() called from the listener
                // already sees the new choice.
                onClickListener.onClick(itemView)
            }
        }
    }

    companion object {
        private val TAG = AlertFeedbackAdapter::class.java.simpleName
    }
}
