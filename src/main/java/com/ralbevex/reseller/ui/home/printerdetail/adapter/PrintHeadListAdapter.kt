/*
 * Shows a RecyclerView list that mixes print-head summary rows and event-count rows, choosing each
 * row's layout from the runtime class of its element. A summary row fills in the head's text and
 * warranty fields, then attaches a nested instance of this same adapter built over that head's
 * event list. Each event row draws a progress bar scaled to the largest event count in its own
 * list. Clicks on either kind of row go to the AdapterListener, and a click inside a nested list
 * is reported as its enclosing summary item.
 */
package com.ralbevex.reseller.ui.home.printerdetail.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadEventDetail
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryItem
import com.ralbevex.reseller.ui.widget.ColorBox
import com.ralbevex.reseller.utils.ResellerUtils
import java.util.Locale

class PrintHeadListAdapter(
    printHeadHistoryItems: List<Any>,
    val listener: AdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned from the constructor's listener in init, so both names refer to the same object.
     */
    lateinit var mListener: AdapterListener
    private var mPrintHeadHistoryItems: List<Any> = mutableListOf()
    /**
     * Caches the largest mEventCount in the list; while it is 0, getMaxValue recomputes it.
     */
    var maxProgressValue: Int = 0;

    init {
        this.mListener = listener
        mPrintHeadHistoryItems = printHeadHistoryItems
    }

    /**
     * Scans every element as a PrintHeadEventDetail and keeps the highest count; with counts 3, 7
     * and 5 it returns 7. It is called only when binding event rows. If every count is 0, the
     * cache stays 0 and the scan repeats on each call.
     */
    private fun getMaxValue(): Int {
        if (maxProgressValue == 0) {
            mPrintHeadHistoryItems.forEach {
                if (maxProgressValue < (it as PrintHeadEventDetail).mEventCount) {
                    maxProgressValue = it.mEventCount
                }
            }
        }
        return maxProgressValue
    }

    override fun getItemCount(): Int {
        return mPrintHeadHistoryItems.size
    }

    /**
     * Codes 0 and 1 must match the cases handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mPrintHeadHistoryItems[position] is PrintHeadHistoryItem -> 0
            mPrintHeadHistoryItems[position] is PrintHeadEventDetail -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PrintHeadHistoryHolder -> {
                val item = mPrintHeadHistoryItems[position] as PrintHeadHistoryItem
                holder.bind(item, mListener)
                // Set on every bind, this replaces the listener the holder installs in its init.
                holder.itemView.setOnClickListener { mListener.onItemClick(item) }
            }
            is PrintHeadEventHistoryHolder -> {
                val event = mPrintHeadHistoryItems[position] as PrintHeadEventDetail
                holder.bind(event, getMaxValue())
                holder.itemView.setOnClickListener { mListener.onItemClick(event) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_print_head_history, parent, false)
                holder = PrintHeadHistoryHolder(v)
            }
            1 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_print_head_event, parent, false)
                holder = PrintHeadEventHistoryHolder(v)
            }
        }
        return holder!!
    }

    fun setItems(items: List<Any>) {
        mPrintHeadHistoryItems = items
        // Rebinds every visible row without any diffing.
        notifyDataSetChanged()
    }

    class PrintHeadHistoryHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            // The holder's own onClick does nothing, and the adapter overwrites this listener on
            // each bind.
            itemView.setOnClickListener(this)
        }

        fun bind(mPrintHeadHistoryItem: PrintHeadHistoryItem, mListener: AdapterListener) {
            // Formats the pen value into the pen_slots_s string resource.
            itemView.findViewById<AppCompatTextView>(R.id.text_position).text =
                String.format(
                    itemView.findViewById<AppCompatTextView>(R.id.text_position).context.getString(
                        R.string.pen_slots_s
                    ),
                    mPrintHeadHistoryItem.pen
                )
            itemView.findViewById<AppCompatTextView>(R.id.text_color).text =
                mPrintHeadHistoryItem.color
            itemView.findViewById<AppCompatTextView>(R.id.text_serial_number).text =
                mPrintHeadHistoryItem.serialNumber!!

            // The value must be non-null here, and an empty string is shown as the n_a resource
            // instead.
            var usageTime = mPrintHeadHistoryItem.usageTime!!
            if (TextUtils.isEmpty(usageTime)) {
                usageTime = "${itemView.findViewById<AppCompatTextView>(R.id.text_usage_time).context.getString(R.string.n_a)}"
            }

            itemView.findViewById<AppCompatTextView>(R.id.text_usage_time).text = usageTime


            itemView.findViewById<AppCompatTextView>(R.id.text_ink_usage).text =
                mPrintHeadHistoryItem.inkUsed
            // TextUtils.isEmpty treats null as empty, so a null or empty status hides the label.
            itemView.findViewById<AppCompatTextView>(R.id.text_warranty).visibility =
                if (TextUtils.isEmpty(mPrintHeadHistoryItem.warrantyStatus)) View.GONE else View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.text_warranty).text =
                mPrintHeadHistoryItem.warrantyStatus

            itemView.findViewById<AppCompatTextView>(R.id.text_warranty).setTextColor(
                ResellerUtils.getWarrantyColorCode(itemView.findViewById<AppCompatTextView>(R.id.text_warranty).context, mPrintHeadHistoryItem.warrantyStatus)
            )

            // The "until" line appears only when the range is not "-" and the status does not
            // contain "Not covered", ignoring case. The text is the part before the first "-",
            // uppercased; for example, "a12-b34" gives "A12".
            if (mPrintHeadHistoryItem.warrantyDateRange != "-" && !mPrintHeadHistoryItem.warrantyStatus!!.contains("Not covered", true)) {
                itemView.findViewById<AppCompatTextView>(R.id.text_warranty_until).text =
                    String.format(
                        itemView.findViewById<AppCompatTextView>(R.id.text_warranty_until).context.getString(
                            R.string.slash_until_s
                        ),
                        mPrintHeadHistoryItem.warrantyDateRange.split("-")[0].uppercase(Locale.ROOT)
                    )
                itemView.findViewById<AppCompatTextView>(R.id.text_warranty_until).visibility =
                    View.VISIBLE

            } else {
                itemView.findViewById<AppCompatTextView>(R.id.text_warranty_until).visibility =
                    View.GONE
            }

            // boxColors takes precedence over mBoxModel. If both are null, the recycled ColorBox
            // keeps the colors from its previous bind.
            if (mPrintHeadHistoryItem.boxColors != null) {
                itemView.findViewById<ColorBox>(R.id.color_box)
                    .setColors(mPrintHeadHistoryItem.boxColors)
            } else if (mPrintHeadHistoryItem.mBoxModel != null) {
                itemView.findViewById<ColorBox>(R.id.color_box)
                    .setColors(mPrintHeadHistoryItem.mBoxModel!!)
            }

            itemView.findViewById<RecyclerView>(R.id.print_head_event_recyclerview).layoutManager =
                LinearLayoutManager(itemView.findViewById<RecyclerView>(R.id.print_head_event_recyclerview).context)

            // A new nested adapter is built on each bind. Every click inside it reports this
            // summary item, not the event that was tapped.
            val printHeadListAdapter = PrintHeadListAdapter(
                mPrintHeadHistoryItem.mPrinHeadEventList,
                listener = object : AdapterListener {
                    override fun onItemClick(item: Any?) {
                        mListener.onItemClick(mPrintHeadHistoryItem)
                    }
                })
            itemView.findViewById<RecyclerView>(R.id.print_head_event_recyclerview).adapter =
                printHeadListAdapter
        }

        override fun onClick(view: View?) {

        }

    }

    class PrintHeadEventHistoryHolder(v: View?) : RecyclerView.ViewHolder(v!!) {

        @SuppressLint("SetTextI18n")
        fun bind(
            mPrintHeadEventDetail: PrintHeadEventDetail,
            maxValue: Int
        ) {
            // Shows the category with its count, for example "Name (3)".
            itemView.findViewById<AppCompatTextView>(R.id.text_event_category).text =
                mPrintHeadEventDetail.mCategoryName + " (" + mPrintHeadEventDetail.mEventCount + ")"
            // The max is set before the progress because ProgressBar clamps progress to its
            // current max. With max 7 and a count of 3, the bar is filled 3/7 of the way.
            itemView.findViewById<ProgressBar>(R.id.progress_bar).max = maxValue
            itemView.findViewById<ProgressBar>(R.id.progress_bar).progressTintList =
                ColorStateList.valueOf(mPrintHeadEventDetail.mColor)
            itemView.findViewById<ProgressBar>(R.id.progress_bar).progress =
                mPrintHeadEventDetail.mEventCount
        }
    }

    /**
     * There is a single callback for both row kinds, and its argument is either a
     * PrintHeadHistoryItem or a PrintHeadEventDetail.
     */
    interface AdapterListener {
        fun onItemClick(position: Any?)
    }

}
