package com.ralbevex.reseller.data.model.printer.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Bean to collect feedback from user
 *
 */
@Parcelize
data class FeedbackRequest(
    @SerializedName("alert_id")
    var alertId: Int? = null,
    @SerializedName("action_id")
    var actionId: String? = null,
    @SerializedName("product_number")
    var productNumber: String? = null,
    @SerializedName("serial_number")
    var serialNumber: String? = null,
    @SerializedName("event_name")
    var eventName: String? = null,
    @SerializedName("error_code")
    var errorCode: String? = null,
    @SerializedName("time_stamp")
    var timeStamp: String? = null,
    @SerializedName("was_alert_helpful")
    var wasAlertHelpful: Boolean = false,
    @SerializedName("comments")
    var comments: String? = null,
    @SerializedName("feedback")
    var feedback: Int? = null,
    @SerializedName("alert_dismissed_by_user")
    var alertDismissedByUser: Boolean = false
) : Parcelable
