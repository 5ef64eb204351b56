/*
 * Represents one proactive alert history entry deserialized by Gson, always reporting the detail
 * item type, with a header title that callers set separately. It is also Serializable, so its
 * fields, including the parts list, must stay serializable. The companion holds a comparator that
 * orders ProactiveActionModel instances by their parsed time stamps.
 */
package com.ralbevex.reseller.data.model.printer.proactivealertshistory

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.utils.DateUtils
import java.io.Serializable

class PrinterProactiveActionsHistoryResponse : ProactiveActionsHistoryItem, Serializable {

    @SerializedName("id")
    var id: Int = 0

    var printerId: Int = 0

    @SerializedName("case_id")
    var caseId: String? = null

    /**
     * Gson accepts either the time_stamp or the date key for this field.
     */
    @SerializedName(value = "time_stamp", alternate = ["date"])
    var date: String? = null

    @SerializedName("event_name")
    var eventName: String? = null

    @SerializedName("severity")
    var severity: String? = null

    @SerializedName("possible_cause")
    var possibleCause: String? = null

    @SerializedName("corrective_action")
    var correctiveAction: String? = null

    @SerializedName("solution_url")
    var solutionUrl: String? = null

    @SerializedName("solution_id")
    var solutionId: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("solved_date")
    var solvedDate: String? = null

    @SerializedName("error_code")
    var code: String? = null

    @SerializedName("solution_description")
    var solutionDescription: String? = null

    /**
     * Starts empty, so an entry whose JSON lacks parts_requested still has a list to iterate.
     */
    @SerializedName("parts_requested")
    var partsRequested: ArrayList<String> = arrayListOf()

    var isExpanded = false

    @SerializedName("is_smart_alert")
    var isSmartAlert: Boolean = false



    override fun getProactiveActionsHistoryItemType(): Int {
        return ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL
    }

    /**
     * mHeaderTitle stays null until setHeaderTitle is called, so this can return null.
     */
    override fun getHeaderTitle(): String? {
        return mHeaderTitle
    }

    fun setHeaderTitle(headerTitle: String) {
        mHeaderTitle = headerTitle
    }

    var mHeaderTitle: String? = null

    /**
     * Returns the same detail constant as getProactiveActionsHistoryItemType.
     */
    fun getItemType(): Int {
        return ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL
    }

    companion object {
        /**
         * Sorts ProactiveActionModel items, not instances of this class, and delegates each
         * comparison to compareByTimeStamp.
         */
        val ACTION_REQUIRED_HISTORY_COMPARATOR_TIME_IN_MILLI: Comparator<ProactiveActionModel> = Comparator { lhs, rhs -> compareByTimeStamp(lhs, rhs) }

        // Newest first; a missing or unparsable left time stamp sorts before, a right one after.
        private fun compareByTimeStamp(lhs: ProactiveActionModel, rhs: ProactiveActionModel): Int {
            val left = lhs.timeStamp
            val right = rhs.timeStamp
            if (TextUtils.isEmpty(left)) {
                return if (TextUtils.isEmpty(right)) 0 else -1
            }
            if (TextUtils.isEmpty(right)) {
                return 1
            }
            // Both stamps go through the same DateUtils conversion with the same two patterns. A
            // null result is then ordered the same way as an empty stamp above.
            val leftTimeStamp = DateUtils.getConvertedTimeZoneDate(left, "dd MMM yyyy, HH:mm a", "yyyy-MM-dd HH:mm:ss")
            val rightTimeStamp = DateUtils.getConvertedTimeZoneDate(right, "dd MMM yyyy, HH:mm a", "yyyy-MM-dd HH:mm:ss")
            if (leftTimeStamp == null) {
                return if (rightTimeStamp == null) 0 else -1
            }
            if (rightTimeStamp == null) {
                return 1
            }
            // Descending by milliseconds: a left time of 5000 and a right time of 3000 give -1, so
            // the left item comes first. Equal times give 0, and an older left gives 1.
            return if (leftTimeStamp.time >= rightTimeStamp.time) {
                if (leftTimeStamp.time > rightTimeStamp.time) {
                    -1
                } else {
                    0
                }
            } else {
                1
            }
        }

    }
}
