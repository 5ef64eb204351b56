/*
 * Shows status history as a flat list of header, detail and blank-divider rows, and chooses the
 * view holder from each item's statusHistoryItemType. The adapter keeps the caller's list by
 * reference rather than copying it, and setItems swaps in a new list and redraws every row. Detail
 * rows show the status text after a circle tinted in the row's status color, together with a time
 * range and a time in hours; headers get a background curved at the top.
 */
package com.ralbevex.reseller.ui.home.printerdetail.adapter

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryDetail
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistoryItem
import com.ralbevex.reseller.utils.ViewUtils

class StatusHistoryAdapter(statusHistoryItems: List<StatusHistoryItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps the caller's list by reference, so changes the caller makes to that list reach
     * getItemCount and getItem without any notify call.
     */
    private var mStatusHistoryItems: List<StatusHistoryItem> = arrayListOf()

    init {
        mStatusHistoryItems = statusHistoryItems
    }

    override fun getItemCount(): Int {
        return mStatusHistoryItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return mStatusHistoryItems[position].statusHistoryItemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // A viewType outside the three known values leaves viewHolder null, and the !! on return
        // then throws.
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            StatusHistoryItem.STATUS_HISTORY_HEADER -> {
                val headerView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.header_label_view, parent, false)
                viewHolder =
                    StatusHeaderViewHolder(
                        headerView
                    )
            }

            StatusHistoryItem.STATUS_HISTORY_DETAIL -> {
                val inflater = LayoutInflater.from(parent.context)
                val itemView = inflater.inflate(
                    R.layout.item_list_status_history_detail,
                    parent, false
                )
                viewHolder =
                    StatusDetailViewHolder(
                        itemView
                    )
            }

            StatusHistoryItem.STATUS_HISTORY_DIVIDER -> {
                val blankDividerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_status_history_blank_divider, parent, false)
                viewHolder =
                    StatusBlankDividerViewHolder(
                        blankDividerView
                    )
            }
        }
        return viewHolder!!
    }

    fun getItem(position: Int): StatusHistoryItem {
        return mStatusHistoryItems[position]
    }

    /**
     * Divider rows need no binding; detail rows must be StatusHistoryDetail instances for the cast
     * in bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item.statusHistoryItemType == StatusHistoryItem.STATUS_HISTORY_HEADER) {
            val actionRequiredHeaderViewHolder =
                holder as StatusHeaderViewHolder
            actionRequiredHeaderViewHolder.mStatusTitleView.text =
                item.headerTitle
            // The top-curve background is set on every bind as well as in the holder's init.
            actionRequiredHeaderViewHolder.mStatusTitleView.setBackgroundResource(R.drawable.drawable_top_curve)
        } else if (item.statusHistoryItemType == StatusHistoryItem.STATUS_HISTORY_DETAIL) {
            val actionRequiredDetailViewHolder =
                holder as StatusDetailViewHolder
            actionRequiredDetailViewHolder.bind(item)
        }
    }

    /**
     * Takes the new list by reference and redraws all rows, since no diff between old and new is
     * computed.
     */
    fun setItems(items: List<StatusHistoryItem>) {
        mStatusHistoryItems = items
        notifyDataSetChanged()
    }

    internal class StatusHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mStatusTitleView: AppCompatTextView = itemView.findViewById(R.id.text_header_label)

        init {
            mStatusTitleView.setBackgroundResource(R.drawable.drawable_top_curve)
        }
    }

    internal class StatusDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextViewTimeHours: AppCompatTextView = itemView.findViewById(R.id.text_time_hour)

        var mTextViewTimeRange: AppCompatTextView = itemView.findViewById(R.id.text_time_range)

        var mTextViewStatusText: AppCompatTextView = itemView.findViewById(R.id.text_status)
        /**
         * Binds one row; the cast assumes the item is a StatusHistoryDetail, which
         * onBindViewHolder passes only for detail rows.
         */
        fun bind(statusHistoryItem: StatusHistoryItem) {
            val statusHistoryDetail = statusHistoryItem as StatusHistoryDetail
            mTextViewStatusText.text = statusHistoryDetail.mStatusText

            //set the circle icon for text
            val drawable: Drawable? =
                ContextCompat.getDrawable(itemView.context, R.drawable.circle)
            // SRC_IN keeps the circle's shape from its alpha and fills every visible pixel with
            // the status color.
            drawable?.setColorFilter(statusHistoryDetail.mStatusColor, PorterDuff.Mode.SRC_IN)
            mTextViewStatusText.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            // The 8f passed to ViewUtils.dipToPixels, truncated to an Int by toInt, becomes the
            // gap between the circle and the status text.
            val drawablePadding =
                ViewUtils.dipToPixels(
                    itemView.context,
                    8f
                ).toInt()
            mTextViewStatusText.compoundDrawablePadding = drawablePadding
            mTextViewTimeRange.text = statusHistoryDetail.mTimeRange
            mTextViewTimeHours.text = statusHistoryDetail.mTimeHours
        }
    }

    internal class StatusBlankDividerViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    )
}
