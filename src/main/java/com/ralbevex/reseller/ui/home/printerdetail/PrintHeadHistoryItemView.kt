/*
 * Shows one printhead history entry inside an inflated layout: slot, color, serial number, usage
 * time, ink used, warranty status, and warranty end. The layout is inflated once at construction.
 * At that point no item is set, so the first populate call draws nothing. bindWith stores an item
 * and fills the views, and the same view can be bound again with another item.
 */
package com.ralbevex.reseller.ui.home.printerdetail

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryItem
import com.ralbevex.reseller.ui.widget.ColorBox
import com.ralbevex.reseller.utils.ResellerUtils
import java.util.Locale

/**
 * A [FrameLayout] to show the details of printhead such as Slot. color, serial number,
 * usage time, warranty status & warranty duration
 */
class PrintHeadHistoryItemView : FrameLayout {

    /**
     * [PrintHeadHistoryItem] instance to be shown in the [View]
     */
    private var mPrintHeadHistoryItem: PrintHeadHistoryItem? = null

    constructor(context: Context) : super(context)

    /**
     * Runs after the single constructor's super call, so the layout exists before any bindWith
     * call.
     */
    init {
        init()
    }

    private fun init(){
        inflate(context, R.layout.item_list_print_head_history, this)
        populate()
    }

    private fun populate() {
        // With a null item nothing is touched, so the views keep whatever an earlier binding
        // showed.
        mPrintHeadHistoryItem?.let { item ->
            findViewById<AppCompatTextView>(R.id.text_position).text = String.format(
                findViewById<AppCompatTextView>(R.id.text_position)
                    .context.getString(R.string.pen_slots_s),item.pen)

            findViewById<AppCompatTextView>(R.id.text_color).text = item.color
            var serialNumber = item.serialNumber
            findViewById<AppCompatTextView>(R.id.text_serial_number).text = serialNumber
            val usageTime = item.usageTime
            // A null or empty usage time is shown as the n_a string instead of a blank field.
            findViewById<AppCompatTextView>(R.id.text_usage_time).text = if (
                usageTime.isNullOrEmpty())
                findViewById<AppCompatTextView>(R.id.text_usage_time)
                    .context.getString(R.string.n_a) else usageTime
            findViewById<AppCompatTextView>(R.id.text_ink_usage).text = item.inkUsed
            // The status text is hidden when empty, but its text and color are still set from the
            // same value.
            findViewById<AppCompatTextView>(R.id.text_warranty).isVisible = !item.warrantyStatus
                .isNullOrEmpty()
            findViewById<AppCompatTextView>(R.id.text_warranty).text = item.warrantyStatus
            findViewById<AppCompatTextView>(R.id.text_warranty).setTextColor(
                ResellerUtils.getWarrantyColorCode(
                    findViewById<AppCompatTextView>(
                        R.id.text_warranty
                    ).context,
                    item.warrantyStatus
                )
            )

            // The end date appears only when a range exists and the status is not "Not covered",
            // compared ignoring case. The part before the first "-" is shown uppercased, so "jan
            // x-feb y" displays "JAN X".
            if (item.warrantyDateRange != "-" && !item.warrantyStatus.equals("Not covered", true)) {
                val warrantyDate = item.warrantyDateRange.split("-")
                findViewById<AppCompatTextView>(R.id.text_warranty_until).isVisible = true
                findViewById<AppCompatTextView>(R.id.text_warranty_until).text = String.format(
                    findViewById<AppCompatTextView>(R.id.text_warranty_until).context
                        .getString(R.string.slash_until_s), warrantyDate[0].uppercase(
                        Locale.ROOT))
            } else {
                findViewById<AppCompatTextView>(R.id.text_warranty_until).isVisible = false
            }

            // boxColors takes priority over mBoxModel. If both are null, the ColorBox is left
            // unchanged and may still show the previous item's colors.
            if (item.boxColors != null) {
                findViewById<ColorBox>(R.id.color_box).setColors(
                    item.boxColors!!
                )
            } else if (item.mBoxModel != null) {
                findViewById<ColorBox>(R.id.color_box).setColors(
                    item.mBoxModel!!
                )
            }

            // Event list is hidden on every binding.
            findViewById<RecyclerView>(R.id.print_head_event_recyclerview).isVisible = false
        }

    }

    /**
     * Creates linkage between [PrintHeadHistoryItem] instance and [PrintHeadHistoryItemView]
     * This allows us to re-use [PrintHeadHistoryItemView] with another model
     */
    fun bindWith(item : PrintHeadHistoryItem?){
        // Store before populate, since populate reads only the field.
        mPrintHeadHistoryItem = item
        populate()
    }
}
