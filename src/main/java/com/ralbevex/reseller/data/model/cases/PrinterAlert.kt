/*
 * Holds one printer alert as Gson reads it from snake_case JSON keys, and can be handed between
 * Android components as a Parcelable.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a new property is
 * carried only if it is in the constructor.
 */
@Parcelize
data class PrinterAlert (
    @SerializedName("alert_id")
    var alertId: Int? = null,
    @SerializedName("action_id")
    var actionId: String? = null,
    @SerializedName("error_code")
    var errorCode: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("timestamp")
    var timeStamp: String? = null,
    @SerializedName("is_smart_alert")
    var isSmartAlert : Boolean = false,
    @SerializedName("event_name")
    var eventName: String? = null,
    @SerializedName("action_name")
    var actionName: String? = null,
    @SerializedName("user_closable")
    var userClosable: Boolean? = null
): Parcelable
