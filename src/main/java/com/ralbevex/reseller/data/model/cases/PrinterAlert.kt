package com.ralbevex.reseller.data.model.cases

import android.os.Parcelable

import j7.b_2

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the parcel. isSmartAlert falls back to false,
 * while userClosable stays null when unset.
 */
@Parcelize
data class PrinterAlert (
    @b_2("alert_id")
    var alertId: Int? = null,
    @b_2("action_id")
    var actionId: String? = null,
    @b_2("error_code")
    var errorCode: String? = null,
    @b_2("description")
    var description: String? = null,
    @b_2("timestamp")
    var timeStamp: String? = null,
    @b_2("is_smart_alert")
    var isSmartAlert : Boolean = false,
    @b_2("event_name")
    var eventName: String? = null,
    @b_2("action_name")
    var actionName: String? = null,
    @b_2("user_closable")
    var userClosable: Boolean? = null
): Parcelable
