/*
 * Holds a customer list, seller name, last sync time and warranty flag read from JSON through Gson
 * field names, plus urgent and warning totals.
 */
package com.ralbevex.reseller.data.model.alerts

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an empty list and zero counts stand in for anything absent.
 */
data class ProactiveActionCustomersResponse(


    @field:SerializedName("customer_data")
    var customerData: List<ProactiveActionCustomerData> = ArrayList(),

    @field:SerializedName("seller_name")
    var sellerName : String?  =null,

    @field:SerializedName("last_sync_time")
    var lastSyncTime : String?  =null,

    @field:SerializedName("warranty_flag")
    var warrantyFlag : Boolean?  =null,

    var totalUrgentCount : Int?  =0,
    var totalWarningCount : Int?  =0
)
