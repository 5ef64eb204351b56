/*
 * Shows a flat list of proactive action history rows of three kinds (section headers, detail
 * entries and blank dividers) and picks a view holder from each row's type value. The adapter
 * keeps two lists: mOriginalList holds every row and mFilteredList holds the rows on screen, and
 * all position-based methods read mFilteredList. The Filter from getFilter matches detail rows by
 * description on the Filter's worker thread and keeps each match's preceding header.
 * publishResults then copies the result into mFilteredList, redraws the list and notifies the
 * optional listener. setItemList replaces both lists and discards any filtered view.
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

class ProactiveActionsHistoryAdapter(
    alertItemList: List<ProactiveActionsHistoryItem>,
    private val mFilterCompletionListener: FilterCompletionListener?,
    val onClickListener: View.OnClickListener,
    val resourceManager: ResourceDataSource,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Every row in display order, with each header placed before its detail rows; the filter
     * depends on that order to find the header of each detail row.
     */
    private var mOriginalList: ArrayList<ProactiveActionsHistoryItem> = ArrayList()
    /**
     * Rows now on screen; filtering refills it and setItemList replaces it.
     */
    private var mFilteredList: ArrayList<ProactiveActionsHistoryItem> = ArrayList()

    init {
        // Copies the input so later changes to the caller's list do not reach the adapter; an
        // empty input gives an empty list either way.
        mOriginalList = if (alertItemList.isNotEmpty()) ArrayList(alertItemList) else ArrayList()
        mFilteredList = ArrayList(mOriginalList)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The query is lower-cased with the app locale so matching ignores case. Example: rows
             * [H1, D("Low toner"), divider, H2, D("Paper jam"), divider] with query "jam": H1 is
             * remembered, the first detail fails, the divider is skipped because the result is
             * empty, H2 is remembered, the second detail matches so H2 and it are added, and the
             * last divider follows a detail, giving [H2, D("Paper jam"), divider].
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val query = constraint.toString().lowercase(AppUtils.getLocale())
                val filterResults = FilterResults()
                val filteredList = arrayListOf<ProactiveActionsHistoryItem>()
                if (!TextUtils.isEmpty(query)) {
                    // Header seen most recently; a matching detail row is shown under it.
                    var lastAlertsHistoryHeaderItem: ProactiveActionsHistoryHeaderItem? = null
                    for (alertHistoryItem in mOriginalList) {
                        if (alertHistoryItem.proactiveActionsHistoryItemType == ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_HEADER) {
                            lastAlertsHistoryHeaderItem =
                                alertHistoryItem as ProactiveActionsHistoryHeaderItem
                        } else if (alertHistoryItem.proactiveActionsHistoryItemType == ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL) {
                            val alertsHistory =
                                alertHistoryItem as ProactiveActionsHistoryResponse
                            var matched = false
                            // A case-insensitive substring test on shortDescription; a null
                            // description never matches.
                            if (alertsHistory.shortDescription?.lowercase(AppUtils.getLocale())?.contains(query) == true) {
                                matched = true
                            }
                            if (matched) {
                                // The contains check adds a header only once when several of its
                                // details match; a detail row that comes before any header is
                                // added with no header.
                                if (lastAlertsHistoryHeaderItem != null && !filteredList.contains(
                                        lastAlertsHistoryHeaderItem
                                    )
                                ) {
                                    filteredList.add(
                                        lastAlertsHistoryHeaderItem
                                    )
                                }
                                filteredList.add(alertHistoryItem)
                            }
                        } else if (alertHistoryItem.proactiveActionsHistoryItemType == ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_BLANK_DIVIDER) {
                            // A group with no match leaves no divider behind, and no divider can
                            // start the result.
                            if (filteredList.isNotEmpty() && filteredList[filteredList.size - 1] is ProactiveActionsHistoryResponse) { //Add blank divider type, only if current last element in filtered list is ProactiveActionsHistoryResponse
                                filteredList.add(alertHistoryItem)
                            }
                        }
                    }

                    //Set success values
                    filterResults.values = filteredList
                    filterResults.count = filteredList.size
                } else {
                    // An empty query restores every row of mOriginalList.
                    filterResults.values = ArrayList(mOriginalList)
                    filterResults.count = mOriginalList.size
                }
                return filterResults
            }

            /**
             * Refills mFilteredList in place and redraws every row, since matches can change rows
             * anywhere in the list; searchFinished is called even when values is null and the list
             * is left unchanged.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.values != null) {
                    mFilteredList.clear()
                    mFilteredList.addAll(results.values as ArrayList<ProactiveActionsHistoryItem>)
                }
                notifyDataSetChanged()
                mFilterCompletionListener?.searchFinished()
            }
        }
    }

    /**
     * The value returned here reaches onCreateViewHolder as viewType, so it must be one of the
     * three row types handled there.
     */
    override fun getItemViewType(position: Int): Int {
        return mFilteredList[position].proactiveActionsHistoryItemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // A viewType outside the three known values leaves viewHolder null, and the !! on return
        // then throws.
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_HEADER -> {
                val headerView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.header_label_view, parent, false)
                viewHolder =
                    ActionRequiredHeaderViewHolder(headerView)
            }

            ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL -> {
                val inflater = LayoutInflater.from(parent.context)
                val itemView = inflater.inflate(
                    R.layout.item_customer_proactive_action_detail,
                    parent, false
                )
                // Detail holders get the shared click listener and resource manager once when
                // created, not on each bind.
                viewHolder =
                    ActionRequiredDetailViewHolder(
                        itemView,
                        onClickListener,
                        resourceManager
                    )
            }

            ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_BLANK_DIVIDER -> {
                val blankDividerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_status_history_blank_divider, parent, false)
                viewHolder =
                    ActionRequiredBlankDividerViewHolder(
                        blankDividerView
                    )
            }
        }
        return viewHolder!!
    }

    fun getItem(position: Int): ProactiveActionsHistoryItem {
        return mFilteredList[position]
    }

    /**
     * Divider rows need no binding. The casts depend on each row's type matching the holder made
     * for that type, and on detail rows being ProactiveActionModel instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item.proactiveActionsHistoryItemType == ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_HEADER) {
            val actionRequiredHeaderViewHolder =
                holder as ActionRequiredHeaderViewHolder
            actionRequiredHeaderViewHolder.mActionRequiredTitleView.text =
                item.headerTitle
        } else if (item.proactiveActionsHistoryItemType == ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL) {
            val actionRequiredDetailViewHolder =
                holder as ActionRequiredDetailViewHolder
            actionRequiredDetailViewHolder.bind(item as ProactiveActionModel)
        }
    }

    override fun getItemCount(): Int {
        return mFilteredList.size
    }

    /**
     * Copies the new data into both lists and shows all of it, so earlier filter results are
     * dropped until filter runs again.
     */
    fun setItemList(alertsHistoryList: List<ProactiveActionsHistoryItem>) {
        mOriginalList = ArrayList(alertsHistoryList)
        mFilteredList = ArrayList(mOriginalList)
        notifyDataSetChanged()
    }

    internal class ActionRequiredHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var mActionRequiredTitleView: AppCompatTextView =
            itemView.findViewById(R.id.text_header_label)
    }

    /**
     * Holds one detail row; a click passes the row view to the listener, and bind sets that view's
     * tag to the bound model.
     */
    internal class ActionRequiredDetailViewHolder(
        itemView: View,
        onClickListener: View.OnClickListener,
        resourceManager: ResourceDataSource,
    ) : RecyclerView.ViewHolder(itemView) {
        val alertDesc: AppCompatTextView = itemView.findViewById(R.id.text_error_des)
        val alertType: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.text_type)
        val alertTime: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.text_time)
        val alertIcon: AppCompatImageView =
            itemView.findViewById<AppCompatImageView>(R.id.img_alert_flag)
        var mActionRequiredHistory: ProactiveActionModel? = null
        private var mTodayString: String
        private var mYesterdayString: String

        init {
            itemView.setOnClickListener { onClickListener.onClick(itemView) }
            mTodayString = itemView.context.getString(R.string.today)
            mYesterdayString = itemView.context.getString(R.string.yesterday)
            // Hands the resource manager to ProactiveActionsAlertsHelper on each holder creation,
            // before bind calls getAlertType.
            ProactiveActionsAlertsHelper.setResourceManager(resourceManager)
        }

        fun bind(
            actionRequiredHistory: ProactiveActionModel,
        ) {
            itemView.tag = actionRequiredHistory
            mActionRequiredHistory = actionRequiredHistory
            alertDesc.text = actionRequiredHistory.desc
            // Hidden when desc is null, empty or only whitespace.
            alertDesc.visibility =
                if (actionRequiredHistory.desc == null || actionRequiredHistory.desc!!.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            alertType.text = ProactiveActionsAlertsHelper.getAlertType(actionRequiredHistory)
            // Hidden when getAlertType gives null or empty text.
            alertType.visibility =
                if (alertType.text == null || alertType.text.length == 0) View.GONE else View.VISIBLE
            // A severity equal to Urgent, in any letter case, shows the action-required flag; any
            // other value shows the yellow flag.
            alertIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    if (actionRequiredHistory.actionSeverity.equals(
                            "Urgent",
                            ignoreCase = true
                        )
                    ) R.drawable.ic_flag_action_required else R.drawable.ic_flag_yellow
                )
            )

            //set the Time
            if (actionRequiredHistory.timeStamp == null || actionRequiredHistory.timeStamp!!.isBlank()) {
                // Cleared on purpose because holders are reused, and a reused row would otherwise
                // keep the previous row's time.
                alertTime.text = ""
            } else {
                alertTime.text = getProactiveAlertDate(
                    itemView.context, actionRequiredHistory.timeStamp
                )
            }
        }
    }

    internal class ActionRequiredBlankDividerViewHolder(view: View) :
        RecyclerView.ViewHolder(view)
}
