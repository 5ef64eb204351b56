/*
 * Carries one saved feedback record about a printer alert, with Gson filling each property from
 * the snake_case JSON key named in its annotation and Parcelable letting it travel between Android
 * components; timestamps stay raw strings.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so keys absent from the JSON leave 0, false or null.
 */
@Parcelize
data class SavedFeedbackResponse(
    @SerializedName("id") var id: Int=0,
    @SerializedName("alert_id") var alertId: Int=0,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("case_id") var caseId: String? = null,
    @SerializedName("product_number") var productNumber: String? =null,
    @SerializedName("serial_number") var serialNumber: String? = null,
    @SerializedName("event_name") var eventName: String? = null,
    @SerializedName("error_code") var errorCode: String? = null,
    @SerializedName("time_stamp") var timeStamp: String? = null,
    @SerializedName("was_alert_helpful") var wasAlertHelpful: Boolean=false,
    @SerializedName("comments")var comments: String? =null,
    @SerializedName("feedback") var feedback: String? = null,
    @SerializedName("alert_dismissed_by_user") var alertDismissedByUser: Boolean=false,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    ): Parcelable
