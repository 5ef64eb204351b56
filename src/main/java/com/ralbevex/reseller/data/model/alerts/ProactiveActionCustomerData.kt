/*
 * Models one customer's alert summary, mapped from JSON by Gson through the annotated keys. The
 * action data sits in a nested ActionTypes object.
 */
package com.ralbevex.reseller.data.model.alerts

import com.google.gson.annotations.SerializedName

/**
 * The four count fields have no SerializedName, so Gson can fill them only from JSON keys that
 * match their property names. Otherwise they keep their default of zero.
 */
data class ProactiveActionCustomerData(
    @SerializedName("customer_id") var customerId : String? = null,
    @SerializedName("customer_name") var customerName : String? = null,
    @SerializedName("customer_type") var customerType : String? = null,
    @SerializedName("customer_status") var customerStatus : String? = null,
    @SerializedName("latest_timestamp") var latestTimestamp : String? = null,
    @SerializedName("actions") var actions : ActionTypes? = null,
    var totalUrgentCountOfCustomer:Int = 0,
    var totalWarningCountOfCustomer:Int = 0,
    var totalFilteredUrgentCountOfCustomer:Int = 0,
    var totalFilteredWarningCountOfCustomer:Int = 0
)
