/*
 * Displays a printer's proactive action history as one flat list of header, detail and
 * blank-divider rows, and filters it by the detail rows' description text. The constructor and
 * setItemList copy the input into mOriginalList and mFilteredList. getItemCount, getItemViewType
 * and getItem all read mFilteredList. The filter builds a new list from mOriginalList, and
 * publishResults copies it into mFilteredList, refreshes the view and notifies the completion
 * listener. Detail rows are bound by ActionRequiredDetailViewHolder, which shows the description,
 * type, severity flag and time.
 */
package com.ralbevex.reseller.ui.home.printerdetail.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryHeaderItem
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryItem
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryResponse
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.ui.home.printerdetail.FilterCompletionListener
import com.ralbevex.reseller.ui.home.printerdetail.helper.ProactiveActionsAlertsHelper
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.getProactiveAlertDate
import com.ralbevex.reseller.utils.AppUtils

class PrinterProactiveActionsHistoryAdapter internal constructor(
    alertItemList: List<ProactiveActionsHistoryItem>,
    mFilterCompletionListener: FilterCompletionListener?,
    val onClickListener: View.OnClickListener,
    val resourceManager: ResourceDataSource,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {
    /**
     * Full unfiltered data. Each search starts again from here, so one search never narrows the
     * next.
     */
    private var mOriginalList = ArrayList(alertItemList)

    /**
     * The rows actually shown. It starts equal to the original list, and publishResults replaces
     * its contents in place.
     */
    private var mFilteredList = ArrayList(mOriginalList)

    private val mFilterCompletionListener: FilterCompletionListener? = mFilterCompletionListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // A view type other than the three constants leaves this null, and the !! on return then
        // throws.
        val viewHolder: RecyclerView.ViewHolder?

        when (viewType) {
            // header
            ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_HEADER -> {
                val headerView = LayoutInflater.from(parent.context).inflate(R.layout.header_label_view, parent, false)
                viewHolder = ActionRequiredHeaderViewHolder(headerView)
            }
            // detail
            ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_customer_proactive_action_detail, parent, false)
                viewHolder = ActionRequiredDetailViewHolder(itemView, onClickListener, resourceManager)
            }
            // blank divider
            ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_BLANK_DIVIDER -> {
                val blankDividerView = LayoutInflater.from(parent.context).inflate(R.layout.item_list_status_history_blank_divider, parent, false)
                viewHolder = ActionRequiredBlankDividerViewHolder(blankDividerView)
            }
            else -> {
                viewHolder = null
            }
        }

        return viewHolder!!
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Only header and detail rows carry data to bind; blank dividers have none. The casts
        // below rely on getItemViewType having chosen the holder from the same item type.
        val actionRequiredHistory = getItem(position)
        if (actionRequiredHistory.proactiveActionsHistoryItemType == ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_HEADER) {
            val actionRequiredHeaderViewHolder = holder as ActionRequiredHeaderViewHolder
            actionRequiredHeaderViewHolder.mActionRequiredTitleView.text = actionRequiredHistory.headerTitle
        } else if (actionRequiredHistory.proactiveActionsHistoryItemType == ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL) {
            val actionRequiredDetailViewHolder = holder as ActionRequiredDetailViewHolder
            // A detail-typed item must be a ProactiveActionModel, or this cast throws
            // ClassCastException.
            actionRequiredDetailViewHolder.bind(actionRequiredHistory as ProactiveActionModel)
        }
    }

    override fun getItemViewType(position: Int): Int = mFilteredList[position].proactiveActionsHistoryItemType

    override fun getItemCount(): Int = mFilteredList.size

    /**
     * Both lists are replaced, so any active search result is dropped until the filter runs again.
     */
    fun setItemList(alertsHistoryList: List<ProactiveActionsHistoryItem>) {
        mOriginalList = ArrayList(alertsHistoryList)
        mFilteredList = ArrayList(mOriginalList)
        notifyDataSetChanged()
    }

    fun getItem(adapterPosition: Int): ProactiveActionsHistoryItem = mFilteredList[adapterPosition]

    override fun getFilter(): Filter = object : Filter() {
        public override fun performFiltering(constraint: CharSequence): FilterResults {
            // The query and each description are lowercased with the same locale, which makes the
            // substring match case-insensitive.
            val charString: String = constraint.toString().lowercase(AppUtils.getLocale())
            val filteredList = ArrayList<ProactiveActionsHistoryItem>()
            val filterResult = FilterResults()
            // An empty query returns a copy of the whole original list.
            if (!TextUtils.isEmpty(charString)) {
                // Remembers the most recent header so that a header is emitted only if a detail
                // under it matches. For example, [H1, D "paper jam", B, H2, D "toner low", B] with
                // query "toner" yields [H2, D "toner low", B].
                var lastHeaderItem: ProactiveActionsHistoryHeaderItem? = null
                for (alertsHistoryItem in mOriginalList) {
                    if (alertsHistoryItem.proactiveActionsHistoryItemType == ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_HEADER) {
                        lastHeaderItem = alertsHistoryItem as ProactiveActionsHistoryHeaderItem
                    } else if (alertsHistoryItem.proactiveActionsHistoryItemType == ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL) {
                        val detailItem = alertsHistoryItem as ProactiveActionModel
                        // A null description never matches.
                        if (detailItem.desc?.lowercase(AppUtils.getLocale())?.contains(charString) == true) {
                            // The contains check adds a header only once, even when several
                            // details below it match.
                            if (lastHeaderItem != null && !filteredList.contains(lastHeaderItem)) {
                                filteredList.add(lastHeaderItem)
                            }
                            filteredList.add(detailItem)
                        }
                    } else if (alertsHistoryItem.proactiveActionsHistoryItemType == ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_BLANK_DIVIDER && filteredList.isNotEmpty() && filteredList[filteredList.size - 1] is ProactiveActionModel) {
                        filteredList.add(alertsHistoryItem)
                    }
                }
                filterResult.values = filteredList
                filterResult.count = filteredList.size
            } else {
                filterResult.values = ArrayList(mOriginalList)
                filterResult.count = mOriginalList.size
            }
            return filterResult
        }

        public override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // With null values the old rows stay, but the view is still refreshed and the listener
            // is still told the search finished.
            if (results.values != null) {
                mFilteredList.clear()
                // Android's Filter calls this on the main thread, after performFiltering has run
                // on a worker thread. Clearing and refilling keeps the same list object that
                // getItem reads.
                mFilteredList.addAll(results.values as java.util.ArrayList<ProactiveActionsHistoryItem>)
            }
            notifyDataSetChanged()
            mFilterCompletionListener?.searchFinished()
        }
    }

    class ActionRequiredHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Text view that receives the header title in onBindViewHolder.
         */
        var mActionRequiredTitleView: AppCompatTextView = v.findViewById<View>(R.id.text_header_label) as AppCompatTextView
    }

    /**
     * The view must not be null, or the !! throws.
     */
    class ActionRequiredBlankDividerViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    class ActionRequiredDetailViewHolder(
        v: View,
        onClickListener: View.OnClickListener,
        resourceManager: ResourceDataSource,
    ) : RecyclerView.ViewHolder(v) {
        /**
         * The model most recently bound to this holder. bind also stores it in itemView.tag.
         */
        var mActionRequiredHistory: ProactiveActionModel? = null

        // set with views
        val alertDesc: AppCompatTextView = v.findViewById<View>(R.id.text_error_des) as AppCompatTextView
        val alertType: AppCompatTextView = v.findViewById<View>(R.id.text_type) as AppCompatTextView
        val alertTime: AppCompatTextView = v.findViewById<View>(R.id.text_time) as AppCompatTextView
        val alertIcon: AppCompatImageView = v.findViewById<View>(R.id.img_alert_flag) as AppCompatImageView
        private var mTodayString: String
        private var mYesterdayString: String

        init {
            mTodayString = v.context.getString(R.string.today)
            mYesterdayString = v.context.getString(R.string.yesterday)
            // The shared listener receives the row view. Its tag carries the bound model, so the
            // listener can tell which action was clicked.
            v.setOnClickListener {
                onClickListener.onClick(v)
            }
            // Passes the resource manager to ProactiveActionsAlertsHelper each time a detail
            // holder is created, so it is in place before bind calls getAlertType.
            ProactiveActionsAlertsHelper.setResourceManager(resourceManager)
        }

        fun bind(actionRequiredHistory: ProactiveActionModel) {
            itemView.tag = actionRequiredHistory
            mActionRequiredHistory = actionRequiredHistory
            alertDesc.text = actionRequiredHistory.desc
            // Visibility is set on every bind because holders are recycled, and a row without a
            // description must not keep an earlier row's state.
            alertDesc.visibility = if (actionRequiredHistory.desc.isNullOrBlank()) View.GONE else View.VISIBLE
            alertType.text = ProactiveActionsAlertsHelper.getAlertType(actionRequiredHistory)
            // The type label is hidden when the helper returns empty text.
            alertType.visibility = if (!alertType.text.isNullOrEmpty()) View.VISIBLE else View.GONE
            alertIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    if (actionRequiredHistory.actionSeverity.equals("Urgent", ignoreCase = true)) R.drawable.ic_flag_action_required else R.drawable.ic_flag_yellow,
                ),
            )
            // set up TIME
            if (actionRequiredHistory.timeStamp.isNullOrBlank()) {
                alertTime.text = ""
            } else {
                // The timestamp string is formatted for display by getProactiveAlertDate using the
                // view's context.
                alertTime.text = getProactiveAlertDate(itemView.context, actionRequiredHistory.timeStamp)
            }
        }
    }
}
