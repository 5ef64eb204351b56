/*
 * Gson-mapped model of one entry in a printer's proactive action history, with every JSON key
 * bound through @SerializedName. It also acts as a ProactiveActionsHistoryItem so a list can mix
 * it with other item kinds, always reporting the detail type and an optional header title. The
 * companion comparator sorts entries by their time stamp string, which DateUtils parses in the
 * current time zone.
 */
package com.ralbevex.reseller.data.model.printer.proactivealertshistory

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.ralbevex.reseller.utils.DateUtils
import java.io.Serializable
import java.util.Date

class ProactiveActionsHistoryResponse : ProactiveActionsHistoryItem,
    Serializable {
    @SerializedName("action_name")
    var actionName: String? = null

    @SerializedName("corrective_action")
    var correctiveAction: String? = null

    @SerializedName("parts_requested")
    var partsRequested: List<String>? = null

    @SerializedName("serial_number")
    var serialNumber: String? = null

    @SerializedName("solution_id")
    var solutionId: String? = null

    @SerializedName("time_stamp")
    var timeStamp: String? = null

    @SerializedName("error_code")
    var errorCode: String? = null

    @SerializedName("event_name")
    var eventName: String? = null

    @SerializedName("product_number")
    var productNumber: String? = null

    @SerializedName("long_description")
    var longDescription: String? = null

    @SerializedName("severity")
    var severity: String? = null

    @SerializedName("short_description")
    var shortDescription: String? = null

    /**
     * Gson uses this class's no-argument constructor, so 0 remains when the key is absent.
     */
    @SerializedName("alert_id")
    var alertId = 0

    @SerializedName("cause")
    var cause: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("display_name")
    var displayName: String? = null

    @SerializedName("error_description")
    var errorDescription: String? = null

    @SerializedName("customer_name")
    var customerName: String? = null

    @SerializedName("internal_server_message")
    var internalServerMessage: String? = null

    @SerializedName("possible_cause")
    var possibleCause: String? = null

    @SerializedName("solution")
    var solution: String? = null

    @SerializedName("solution_url")
    var solutionUrl: String? = null

    @SerializedName("printer_name")
    var printerDisplayName: String? = null

    @SerializedName("sourceType")
    var sourceType: String? = null

    /**
     * This field and the others below it have no serialized name, so they carry view state and
     * grouping rather than declared JSON keys.
     */
    var printerId = 0

    var isExpanded = false

    /**
     * Returns the same constant as getProactiveActionsHistoryItemType, so both ways of asking give
     * the detail type.
     */
    val itemType: Int
        get() = ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL

    var mHeaderTitle: String? = null
    override fun getProactiveActionsHistoryItemType(): Int = ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL

    override fun getHeaderTitle(): String? = mHeaderTitle

    /**
     * The header title stays null until this is called, and this setter accepts only a non-null
     * value.
     */
    fun setHeaderTitle(headerTitle: String) {
        this.mHeaderTitle = headerTitle
    }

    companion object {
        /**
         * The !! calls throw NullPointerException if the sorted list contains a null element.
         */
        val ACTION_REQUIRED_HISTORY_COMPARATOR_TIME_IN_MILLI: Comparator<ProactiveActionsHistoryResponse> =
            Comparator { lhs: ProactiveActionsHistoryResponse?,
                         rhs: ProactiveActionsHistoryResponse? ->
                compareTimeStamps(
                    lhs!!,
                    rhs!!
                )
            }

        // Orders by time stamp, newest first; missing time stamps sort first, then unparsable ones.
        private fun compareTimeStamps(
            lhs: ProactiveActionsHistoryResponse,
            rhs: ProactiveActionsHistoryResponse
        ): Int {
            val lhsTimeStamp = lhs.timeStamp
            val rhsTimeStamp = rhs.timeStamp
            if (TextUtils.isEmpty(lhsTimeStamp)) {
                return if (TextUtils.isEmpty(rhsTimeStamp)) 0 else -1
            } else if (TextUtils.isEmpty(rhsTimeStamp)) {
                return 1
            }
            // A null Date ranks exactly like an empty string, ahead of every parsed date.
            val lhsDate: Date? = DateUtils.getDateForCurrentTimeZone(lhsTimeStamp)
            val rhsDate: Date? = DateUtils.getDateForCurrentTimeZone(rhsTimeStamp)
            if (lhsDate == null) {
                return if (rhsDate == null) 0 else -1
            } else if (rhsDate == null) {
                return 1
            } else if (lhsDate.time < rhsDate.time) {
                return 1
            } else if (lhsDate.time > rhsDate.time) {
                return -1
            }
            return 0
        }
    }

    /**
     * The empty string is the starting value until a filter is assigned.
     */
    var dayFilter: String = ""
}
