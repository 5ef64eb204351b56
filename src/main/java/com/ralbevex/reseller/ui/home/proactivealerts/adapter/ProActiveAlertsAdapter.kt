/*
 * Shows proactive action alerts as rows with an optional printer name and serial line, a
 * description, an alert type, a severity flag and a formatted time. setItems copies the list and
 * redraws all rows. Each bind first gives ProactiveActionsAlertsHelper this adapter's resource
 * manager, then fills the row. The alert type text comes from that helper. Clicks go to one shared
 * listener with the row view, whose tag holds the bound model.
 */
package com.ralbevex.reseller.ui.home.proactivealerts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.ui.home.printerdetail.helper.ProactiveActionsAlertsHelper
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.getProactiveAlertDate

/**
 * shouldShowPrinterInfo defaults to true; when false the printer name and serial line are hidden
 * on every row.
 */
class ProActiveAlertsAdapter constructor(
    val onClickListener: View.OnClickListener,
    val shouldShowPrinterInfo: Boolean = true,
    val resourceManager: ResourceDataSource
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mList = ArrayList<ProactiveActionModel>()

    init {
        setItems(mList)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mItemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_proactive_action_detail,
            parent, false
        )
        return AlertViewHolder(mItemView)
    }


    /**
     * Sets the items of the list.
     *
     * @param arrayList: the list of items
     */
    fun setItems(arrayList: List<ProactiveActionModel>) {
        // Copying means later edits to the caller's list are not seen; notifyDataSetChanged
        // rebinds every visible row.
        mList = ArrayList(arrayList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = mList[position]
        // Set before every bind because setAlertType reads through the helper; the helper keeps
        // whichever resource manager was set last.
        ProactiveActionsAlertsHelper.setResourceManager(resourceManager)
        bindAlertView(holder, model)
    }

    private fun bindAlertView(holder: RecyclerView.ViewHolder, model: ProactiveActionModel) {
        holder.itemView.tag = model
        // The cast holds because onCreateViewHolder ignores viewType and always returns an
        // AlertViewHolder.
        val alertViewHolder = holder as AlertViewHolder

        if (shouldShowPrinterInfo) {
            alertViewHolder.apply {
                printerName.text = model.printerDisplayName
                // Fills the s_sn_s format string with the display name and then the serial number.
                printerProductNumber.text = String.format(
                    printerName.context.getString(R.string.s_sn_s),
                    model.displayName,
                    model.serialNumber
                )
                printerName.visibility = View.VISIBLE
                printerProductNumber.visibility = View.VISIBLE
            }
        } else {
            alertViewHolder.apply {
                printerName.visibility = View.GONE
                printerProductNumber.visibility = View.GONE
            }
        }


        alertViewHolder.alertCode.text = model.desc
        // A null or blank description hides the line instead of leaving an empty gap.
        alertViewHolder.alertCode.visibility =
            if (model.desc.isNullOrBlank()) View.GONE else View.VISIBLE
        setAlertType(alertViewHolder, model)

        alertViewHolder.alertIcon.setImageDrawable(
            if (model.actionSeverity.equals("Urgent", true)) {
                ContextCompat.getDrawable(
                    alertViewHolder.itemView.context,
                    R.drawable.ic_flag_action_required
                )
            } else {
                ContextCompat.getDrawable(
                    alertViewHolder.itemView.context,
                    R.drawable.ic_flag_yellow
                )
            }
        )


        // Cleared explicitly for a blank timestamp so a recycled row never keeps the previous
        // alert's time.
        if (model.timeStamp.isNullOrBlank()) {
            alertViewHolder.alertTime.text = ""
        } else {
            alertViewHolder.alertTime.text =
                getProactiveAlertDate(alertViewHolder.itemView.context, model.timeStamp)
        }
    }

    private fun setAlertType(alertViewHolder: AlertViewHolder, model: ProactiveActionModel) {
        // Visibility is decided from the text as read back from the view, so a blank result from
        // the helper hides the type.
        alertViewHolder.alertType.text = ProactiveActionsAlertsHelper.getAlertType(model)
        alertViewHolder.alertType.visibility =
            if (alertViewHolder.alertType.text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    inner class AlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val printerName: AppCompatTextView =
            itemView.findViewById(R.id.text_printer_name)

        val printerProductNumber: AppCompatTextView =
            itemView.findViewById(R.id.text_printer_pn)

        val alertCode: AppCompatTextView = itemView.findViewById(R.id.text_error_des)

        val alertType: AppCompatTextView = itemView.findViewById(R.id.text_type)

        val alertTime: AppCompatTextView = itemView.findViewById(R.id.text_time)

        val alertIcon: AppCompatImageView = itemView.findViewById(R.id.img_red_flag)

        init {
            // Forwards the row view; the listener reads the model from the tag set in
            // bindAlertView.
            itemView.setOnClickListener {
                onClickListener.onClick(itemView)
            }
        }

    }
}
