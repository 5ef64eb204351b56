/*
 * Shows a printer's alert history in a RecyclerView as sections of header rows, alert entry rows
 * and blank divider rows. Items pass through three lists: mOriginalList holds everything,
 * mFilteredList keeps entries whose status is in the applied status set, and mDisplayList keeps
 * those whose code contains the search text. The adapter reads only mDisplayList, and
 * getFilter().filter(text) is what rebuilds it, so callers run a filter after setItemList or
 * setAppliedAlertHistoryFilters. Entry rows expand and collapse in place; the first expansion of
 * an entry with no detail loaded sends it to the subject, and updateAndNotifyItem later refreshes
 * that row.
 */
package com.ralbevex.reseller.ui.home.printerdetail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertDetailResponse
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHeader
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistory
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertItem
import com.ralbevex.reseller.ui.home.printerdetail.FilterCompletionListener
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.ResellerUtils
import com.ralbevex.reseller.utils.StringUtils
import com.ralbevex.reseller.utils.ViewUtils
import com.ralbevex.reseller.utils.capitalizeString
import io.reactivex.subjects.Subject

// Item view types: 0 = header, 1 = alert history entry, 2 = blank divider
class AlertsHistoryAdapter(
    alertItemList: List<AlertItem>,
    private val mFilterCompletionListener: FilterCompletionListener?,
    private val mSolutionSubjectForAlertHistory: Subject<AlertHistory>,
    productNumber: String,
    serialNumber: String,
    val logEvent: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Set by setItemList and setAppliedAlertHistoryFilters, and cleared only by a non-empty
     * search, which then re-runs applyFilters; an empty search re-runs it whatever this flag
     * holds.
     */
    private var mNewData: Boolean = false
    /**
     * Unfiltered source for applyFilters; it is replaced only by setItemList.
     */
    private var mOriginalList: ArrayList<AlertItem> = ArrayList(0)
    /**
     * Result of the status filter; getFilterListItems hands out this same instance, so callers see
     * it change when filtering runs again.
     */
    private var mFilteredList: ArrayList<AlertItem> = ArrayList(0)
    /**
     * The only list the adapter reads for count, view type and binding.
     */
    private var mDisplayList: ArrayList<AlertItem> = ArrayList(0)
    /**
     * Statuses are lowercased before lookup but entries added here are not, so only lowercase
     * entries can match: {"error"} matches status "Error", while {"Error"} matches nothing.
     */
    private val mAppliedAlertHistoryFilters: HashSet<String> = HashSet()
    /**
     * Copied into each entry holder when it is created, so a later change reaches only holders
     * created after it.
     */
    var mProductNumber = ""
    var mSerialNumber = ""

    init {
        // With an empty list the three lists stay empty; otherwise each is a separate copy, so
        // clearing one leaves the caller's list and the others alone.
        if (alertItemList.isNotEmpty()) {
            mOriginalList = ArrayList(alertItemList)
            mFilteredList = ArrayList(alertItemList)
            mDisplayList = ArrayList(alertItemList)
        }
        mProductNumber = productNumber
        mSerialNumber = serialNumber
    }

    /**
     * Throws if inflation gives a null view.
     */
    class AlertBlankDividerViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    class AlertHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mAlertTitleView: AppCompatTextView

        init {
            mAlertTitleView = itemView.findViewById(R.id.text_header_label)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun applyFilters() {
        // An empty status set means no status filtering, so every item is kept.
        if (mAppliedAlertHistoryFilters.size == 0) {
            mFilteredList.clear()
            mFilteredList.addAll(mOriginalList)
        } else {
            mFilteredList.clear()
            var header: AlertHeader? = null
            for (item in mOriginalList) {
                if (item.getAlertHistoryItemType() == AlertItem.ALERT_HEADER) {
                    header = item as AlertHeader?
                } else if (item.getAlertHistoryItemType() == AlertItem.ALERT_DETAIL) {
                    val alertHistory = item as AlertHistory?
                    val alertStatus =
                        alertHistory!!.status?.lowercase(AppUtils.getDefaultLocale())
                    // An entry with a null status never matches once any status filter is set.
                    if (alertStatus == null || !mAppliedAlertHistoryFilters.contains(alertStatus)) {
                        continue
                    }
                    if (header != null) {
                        // contains uses equality and scans the list, so the header is added once
                        // per section even when several entries in it match.
                        if (!mFilteredList.contains(header)) {
                            mFilteredList.add(header)
                        }
                    }
                } else if (item.getAlertHistoryItemType() == AlertItem.ALERT_BLANK_DIVIDER) {
                    if (mFilteredList.isEmpty()) {
                        continue
                    }
                    // Keeps a divider only when the last kept item is an entry, so empty sections
                    // leave no stray or doubled dividers.
                    val alertItem = mFilteredList[mFilteredList.size - 1]
                    if (alertItem.getAlertHistoryItemType() != AlertItem.ALERT_DETAIL) {
                        continue
                    }
                } else {
                    // Item types other than the three known ones are dropped.
                    continue
                }
                mFilteredList.add(item)
            }
        }

        // Called on every run, even when nothing changed.
        mFilterCompletionListener?.onlyFilteringFinished()
    }

    /**
     * Each call builds a new Filter; all the work is done in publishResults, which Filter runs on
     * the UI thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Results travel in mDisplayList, which publishResults rebuilds in place on the UI
             * thread; the returned FilterResults stays empty.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                return FilterResults()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Lowercased, but the code match below also ignores case.
                val filterString = constraint.toString().lowercase(AppUtils.getDefaultLocale())
                var header: AlertHeader? = null
                mDisplayList.clear()
                if (!TextUtils.isEmpty(filterString)) {

                    // && binds before ||. Filtering is redone when new data or status filters were
                    // set, or when filters are set but the filtered list is empty.
                    if (mNewData || mFilteredList.size == 0 && mAppliedAlertHistoryFilters.size > 0) {
                        // Cleared before filtering so later searches reuse mFilteredList until new
                        // data or new status filters arrive.
                        mNewData = false
                        applyFilters()
                    }

                    // Same section rules as applyFilters, applied to mFilteredList with a
                    // case-insensitive substring match on the code; search "e12" keeps code
                    // "E1234" and drops "W500".
                    for (item in mFilteredList) {
                        if (item.getAlertHistoryItemType() == AlertItem.ALERT_HEADER) {
                            header = item as AlertHeader?
                        } else if (item.getAlertHistoryItemType() == AlertItem.ALERT_DETAIL) {
                            val alertHistory = item as AlertHistory?
                            if (alertHistory?.code?.contains(filterString, true) != true) {
                                continue
                            }

                            if (header != null) {
                                if (!mDisplayList.contains(header)) {
                                    mDisplayList.add(header)
                                }
                            }
                        } else {

                            // Headers reach here only through the branch above, so only a divider
                            // that follows a kept entry falls through to be added.
                            if (item.getAlertHistoryItemType() != AlertItem.ALERT_BLANK_DIVIDER || mDisplayList.isEmpty()) {
                                continue
                            }
                            val alertItem = mDisplayList[mDisplayList.size - 1]
                            if (alertItem.getAlertHistoryItemType() != AlertItem.ALERT_DETAIL) {
                                continue
                            }
                        }
                        mDisplayList.add(item)
                    }
                } else {
                    // Empty search text: status filters are always reapplied and every
                    // status-filtered item is shown.
                    applyFilters()
                    mDisplayList.addAll(mFilteredList)
                }
                notifyDataSetChanged()
                // Runs after the full refresh, once for every publish, with or without search
                // text.
                mFilterCompletionListener?.searchFinished()
            }
        }
    }

    /**
     * Binds one alert entry row. The bound item is kept in mAlertHistory so clicks can toggle its
     * expanded state and hand it on for loading its detail.
     */
    inner class AlertDetailViewHolder(
        itemView: View,
        solutionSubjectForAlertHistory: Subject<AlertHistory>,
        productNumber: String,
        serialNumber: String,
        val logEvent: (String) -> Unit,
    ) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var mParentDetail: ViewGroup
        var mAlertSeverity: AppCompatTextView
        var mAlertTitle: AppCompatTextView
        var mAlertDetail: AppCompatTextView
        var mAlertTime: AppCompatTextView
        var mCorrectiveAction: AppCompatTextView
        var mIvExpandCollapse: AppCompatImageView
        /**
         * Points at the shared list item, so expanding or blanking fields here changes the item in
         * the adapter's lists.
         */
        var mAlertHistory: AlertHistory? = null
        var mErrorResString: String
        var mWarningResString: String
        var mDescriptionColonString: SpannableString
        private val mSolutionSubjectForAlertHistory: Subject<AlertHistory>
        var mProductNumber = ""
        var mSerialNumber = ""

        init {
            mParentDetail = itemView.findViewById(R.id.parent_detail)
            mAlertSeverity = itemView.findViewById(R.id.text_alert_severity)
            mAlertTitle = itemView.findViewById(R.id.text_alert_title)
            mAlertDetail = itemView.findViewById(R.id.text_alert_detail)
            mAlertTime = itemView.findViewById(R.id.text_alert_time)
            mCorrectiveAction = itemView.findViewById(R.id.text_corrective_action)
            mIvExpandCollapse = itemView.findViewById(R.id.iv_expand_collapse)

            val context: Context = itemView.context
            // Severity labels are worked out once per holder and reused on every bind.
            mErrorResString = "error".capitalizeString()!!
            mWarningResString = "warning".capitalizeString()!!
            // Prefix placed before the description, shown in black and built once per holder.
            mDescriptionColonString = StringUtils.getColorSpannableString(
                context,
                context.getString(R.string.error_info),
                R.color.black,
            )
            mSolutionSubjectForAlertHistory = solutionSubjectForAlertHistory
            mIvExpandCollapse.setOnClickListener(this)
            mCorrectiveAction.setOnClickListener(this)
            mProductNumber = productNumber
            mSerialNumber = serialNumber
        }

        @SuppressLint("SetTextI18n")
        fun bind(alertHistory: AlertHistory?) {
            mAlertHistory = alertHistory
            var alertSeverityValue = mErrorResString
            var severityDrawable = R.drawable.error_circle
            val alertCondition =
                alertHistory?.status.equals("error", true)
            if (!alertCondition) {
                alertSeverityValue = mWarningResString
                severityDrawable = R.drawable.warning_circle
            }
            mAlertSeverity.setCompoundDrawablesWithIntrinsicBounds(severityDrawable, 0, 0, 0)
            mAlertSeverity.text = alertSeverityValue
            mAlertTitle.text = alertHistory?.code

            // Failure reason
            val sb = SpannableStringBuilder()
            sb.append(mDescriptionColonString).append(" ")
                .append(StringUtils.getStringFromHtml(alertHistory?.description))
            mAlertDetail.text = sb

            val detailResponse: AlertDetailResponse? = alertHistory?.mAlertDetail
            // Formatting of a missing date is left to DateUtils.
            mAlertTime.text = DateUtils.getAlertAmPmTime(alertHistory?.date)
            // The solution link is hidden when the URL is null, empty or exactly "-".
            mCorrectiveAction.visibility = if (TextUtils.isEmpty(detailResponse?.mSolutionUrl)
                || "-" == detailResponse?.mSolutionUrl) View.GONE else View.VISIBLE

            // Expand collapsed items based on previous status of item
            if (alertHistory?.mIsExpanded == true) {
                // Expanded state is stored on the item, so a recycled holder shows each item as it
                // was left, without animation.
                expand()
            } else {
                collapse()
            }
        }

        /**
         * The arrow toggles the item's expanded flag; with no bound item the flag stays unset and
         * the row collapses.
         */
        override fun onClick(view: View) {
            val viewId = view.id
            if (viewId == R.id.iv_expand_collapse) {
                mAlertHistory?.mIsExpanded = !(mAlertHistory?.mIsExpanded ?: false)
                if (mAlertHistory?.mIsExpanded == true) {
                    expandWithAnim()
                    val alertDetailResponse = mAlertHistory?.mAlertDetail
                    mAlertHistory?.productNumber = mProductNumber
                    mAlertHistory?.serialNumber = mSerialNumber
                    // Exact, case-sensitive match: only a lone "-" is blanked.
                    if (mAlertHistory?.eventName.equals("-", false)) {
                        mAlertHistory?.eventName = ""
                    }

                    // Detail is requested only while none is loaded and hasObservers() on the subject returns
                    // true. The item goes out with product and serial numbers set and a "-" event
                    // name blanked.
                    if (alertDetailResponse == null && mSolutionSubjectForAlertHistory.hasObservers()) {
                        logEvent("System Error details")
                        val alertHistoryItem = mAlertHistory
                        // Observers then load the detail, which comes back through
                        // updateAndNotifyItem.
                        mSolutionSubjectForAlertHistory.onNext(alertHistoryItem!!)
                    }
                } else {
                    collapseWithAnim()
                }
            } else if (viewId == R.id.text_corrective_action) {
                val context = view.context
                val url: String? = mAlertHistory?.mAlertDetail?.mSolutionUrl
                // Opens the solution page only for a non-null, non-empty URL; bind already hides
                // the link for "-".
                if (context != null && url != null && url.isNotEmpty()) {
                    logEvent("KaaS link click mobile")
                    ResellerUtils.lanuchWebview(context, context.getString(R.string.solution), url)
                }
            }
        }

        fun collapse() {
            // Each expand or collapse is posted to the view's message queue, so it runs after the
            // current bind or click returns rather than inside it.
            mParentDetail.post { this.collapseBody() }
        }

        fun collapseWithAnim() {
            mParentDetail.post { this.collapseWithAnimBody() }
        }

        fun expand() {
            mParentDetail.post { this.expandBody() }
        }

        fun expandWithAnim() {
            mParentDetail.post { this.expandWithAnimBody() }
        }

        private fun expandBody() {
            // WRAP_CONTENT shows the whole detail body; the zero-duration rotation turns the arrow
            // at once.
            mParentDetail.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mParentDetail.requestLayout()
            mIvExpandCollapse.animate().rotation(-180f).setDuration(0).start()
        }

        private fun expandWithAnimBody() {
            // The 150 ms height animation and the arrow rotation run for the same time so they
            // finish together.
            ViewUtils.expandViewVertically(mParentDetail, 150)
            mIvExpandCollapse.animate().rotation(-180f).setDuration(150).start()
        }

        private fun collapseBody() {
            // Zero height hides the detail body while the row keeps its header line.
            mParentDetail.layoutParams.height = 0
            mParentDetail.requestLayout()
            mIvExpandCollapse.animate().rotation(0f).setDuration(0).start()
        }

        private fun collapseWithAnimBody() {
            ViewUtils.collapseViewVertically(mParentDetail, 150)
            mIvExpandCollapse.animate().rotation(0f).setDuration(150).start()
        }
    }

    fun getItem(position: Int): AlertItem? {
        // Throws for an index outside mDisplayList even though the return type is nullable.
        return mDisplayList[position]
    }

    fun getFilterListItems(): List<AlertItem> {
        return mFilteredList
    }

    override fun getItemCount(): Int {
        return mDisplayList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, so the same item gets a different id whenever filtering moves it.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val alertHistoryItem: AlertItem = mDisplayList[position]
        return alertHistoryItem.getAlertHistoryItemType()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dividers fall through both branches, as their layout needs no binding.
        val currentItem = getItem(position)
        if (currentItem?.getAlertHistoryItemType() == AlertItem.ALERT_HEADER) {
            holder as AlertHeaderViewHolder
            holder.mAlertTitleView.text = currentItem.getHeaderTitle()
            holder.mAlertTitleView.setBackgroundResource(R.drawable.drawable_top_curve)
        } else if (currentItem?.getAlertHistoryItemType() == AlertItem.ALERT_DETAIL) {
            holder as AlertDetailViewHolder
            holder.bind(currentItem as AlertHistory)
            // An entry followed by a header, or the last item, gets the bottom curve to close its
            // section; other entries get white.
            if (position < itemCount - 1) {
                // position + 1 stays in range because of the check above.
                val nextAlertItem = getItem(position + 1)
                if (nextAlertItem?.getAlertHistoryItemType() == AlertItem.ALERT_HEADER) {
                    holder.itemView.setBackgroundResource(R.drawable.drawable_bottom_curve)
                } else {
                    holder.itemView.setBackgroundColor(Color.WHITE)
                }
            } else {
                holder.itemView.setBackgroundResource(R.drawable.drawable_bottom_curve)
            }
        }
    }

    /**
     * Picks the layout from the type codes that getItemViewType reads from each item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            AlertItem.ALERT_HEADER -> {
                val headerView: View =
                    inflater.inflate(R.layout.header_label_view, parent, false)
                viewHolder = AlertHeaderViewHolder(headerView)
            }

            AlertItem.ALERT_DETAIL -> {
                val itemView: View =
                    inflater.inflate(R.layout.item_list_alerts_history, parent, false)
                viewHolder = AlertDetailViewHolder(
                    itemView,
                    mSolutionSubjectForAlertHistory,
                    mProductNumber,
                    mSerialNumber,
                    logEvent,
                )
            }

            AlertItem.ALERT_BLANK_DIVIDER -> {
                val footerView: View =
                    inflater.inflate(
                        R.layout.item_list_status_history_blank_divider,
                        parent,
                        false,
                    )
                viewHolder = AlertBlankDividerViewHolder(footerView)
            }
        }
        // An unknown view type leaves viewHolder null, so this throws.
        return viewHolder!!
    }

    fun setAppliedAlertHistoryFilters(appliedAlertHistoryFilters: HashSet<String>?) {
        // Only stores the set and marks data as new; nothing is refiltered or redrawn until a
        // filter runs. Null clears the set, turning status filtering off.
        mNewData = true
        mAppliedAlertHistoryFilters.clear()
        if (appliedAlertHistoryFilters != null) {
            mAppliedAlertHistoryFilters.addAll(appliedAlertHistoryFilters)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemList(alertsHistoryList: List<AlertItem>) {
        mNewData = true
        // Filtered and display lists are emptied too, so after the notify the list shows nothing
        // until a filter rebuilds them.
        mOriginalList.clear()
        mFilteredList.clear()
        mDisplayList.clear()

        mOriginalList.addAll(alertsHistoryList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAndNotifyItem(alertHistory: AlertHistory) {
        var updatedHistory: AlertHistory? = null
        for (alertItem in mDisplayList) {
            if (alertItem.getAlertHistoryItemType() == AlertItem.ALERT_DETAIL) {
                if ((alertItem as AlertHistory?)?.id == alertHistory.id) {
                    alertItem.updateAlertHistory(alertHistory)
                    updatedHistory = alertItem
                    break
                }
            }
        }
        if (updatedHistory != null) {
            // indexOf looks up the row again by equality to get its position for the redraw.
            notifyItemChanged(mDisplayList.indexOf(updatedHistory))
        }
    }
}
