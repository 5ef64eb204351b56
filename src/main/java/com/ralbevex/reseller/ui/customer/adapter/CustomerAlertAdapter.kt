/*
 * Shows a mixed list of alert rows and header rows in a RecyclerView. Each item's getItemType
 * value picks both the layout and the bind path: 1 for a ProactiveActionModel row and 2 for an
 * AlertHeader row. setItems replaces the list with a copy and redraws, and getItemViewType,
 * onCreateViewHolder and onBindViewHolder then read that copy by position. Each alert row stores
 * its bound model in its view tag, and the one shared click listener receives that row view.
 */
package com.ralbevex.reseller.ui.customer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.alerts.AlertHeader
import com.ralbevex.reseller.data.model.alerts.AlertType
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.ui.home.printerdetail.helper.ProactiveActionsAlertsHelper
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.getProactiveAlertDate

class CustomerAlertAdapter(
    val context: Context?,
    val resourceManager: ResourceDataSource,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds a private copy of the items, so later changes to the caller's list do not alter the
     * rows until setItems is called again.
     */
    private var mList: ArrayList<AlertType> = ArrayList()

    init {
        setItems(mList)
    }


    @SuppressLint("SetTextI18n")
    private fun configureCustomerPrinterViewHolder(
        viewHolder: RecyclerView.ViewHolder?,
        customerPrinterDetail: ProactiveActionModel
    ) {
        viewHolder?.itemView?.tag = customerPrinterDetail
        val alertViewHolder = viewHolder as AlertViewHolder
        alertViewHolder.alertCode.text = customerPrinterDetail.desc
        alertViewHolder.alertType.text =
            ProactiveActionsAlertsHelper.getAlertType(customerPrinterDetail)
        // The type label is hidden when the helper returns null or empty text, and GONE means the
        // empty label takes no space in the row.
        alertViewHolder.alertType.visibility =
            if (alertViewHolder.alertType.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only an actionSeverity equal to "Urgent" ignoring case, such as "URGENT", gets the
        // action-required flag; any other value, null included, gets the yellow flag.
        alertViewHolder.alertIcon.setImageDrawable(
            ContextCompat.getDrawable(
                alertViewHolder.itemView.context,
                if ("Urgent".equals(customerPrinterDetail.actionSeverity, ignoreCase = true))
                    R.drawable.ic_flag_action_required
                else
                    R.drawable.ic_flag_yellow
            )

        )
        // A blank or missing timestamp sets the text to empty on purpose, since a recycled holder
        // would otherwise still show the date of the row it last held.
        if (customerPrinterDetail.timeStamp.isNullOrBlank()) {
            alertViewHolder.alertTime.text = ""
        } else {
            alertViewHolder.alertTime.text =
                getProactiveAlertDate(alertViewHolder.itemView.context, customerPrinterDetail.timeStamp)
        }
    }


    /**
     * Returns null instead of throwing for a position outside 0 until the item count, such as -1
     * or the size itself.
     */
    fun getItem(position: Int): AlertType? {
        return try {
            mList[position]
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            null
        }
    }

    override fun getItemCount() = mList.size

    override fun getItemViewType(position: Int) = mList[position].getItemType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mList[position]
        // The casts below hold only if getItemType returns 1 for ProactiveActionModel items and 2
        // for AlertHeader items; an item of any other type is not bound here.
        if (data.getItemType() == 1) {
            configureCustomerPrinterViewHolder(
                holder,
                data as ProactiveActionModel
            )
        } else if (data.getItemType() == 2) {
            val holde = holder as HeaderViewHolder
            holde.mCustomerTitleView?.text =
                (data as AlertHeader).headerTitle
            holde.mCustomerTitleView?.isAllCaps = false
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only view types 1 and 2 are handled; any other value throws, so every item must report
        // one of them.
        return when (viewType) {
            1 -> {
                val view =
                    inflater.inflate(
                        R.layout.item_customer_proactive_action_detail,
                        parent,
                        false
                    )
                return AlertViewHolder(view, resourceManager)
            }

            2 -> {
                val view =
                    inflater.inflate(R.layout.header_label_view, parent, false)
                return HeaderViewHolder(view)
            }

            else ->
                throw NullPointerException()
        }

    }


    fun setItems(customerArrayList: List<AlertType>) {
        mList = ArrayList(customerArrayList)
        notifyDataSetChanged()
    }


    class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var mCustomerTitleView: AppCompatTextView = itemView.findViewById(R.id.text_header_label)
    }

    inner class AlertViewHolder(itemView: View, resourceManager: ResourceDataSource) :
        RecyclerView.ViewHolder(itemView) {
        val alertCode: AppCompatTextView = itemView.findViewById(R.id.text_error_des)
        val alertType: AppCompatTextView = itemView.findViewById(R.id.text_type)
        val alertTime: AppCompatTextView = itemView.findViewById(R.id.text_time)
        val alertIcon: AppCompatImageView = itemView.findViewById(R.id.img_alert_flag)

        /**
         * Runs once for each created alert holder, so the helper gets the resource manager before
         * the first alert row is bound and getAlertType is called.
         */
        init {
            itemView.setOnClickListener { onClickListener.onClick(itemView) }
            ProactiveActionsAlertsHelper.setResourceManager(resourceManager)
        }

    }


}
