/*
 * Error is a server error payload that Gson maps from JSON keys. Because it is a Throwable, it
 * travels as the error signal in the response streams.
 */
package com.ralbevex.reseller.network.response

import com.google.gson.annotations.SerializedName

/**
 * Any field missing from the JSON keeps its default value of zero or null.
 */
data class Error(
    @SerializedName("statusCode")
    var errorCode: Int = 0,
    @SerializedName("message")
    var errorMessage: String? = null,
    @SerializedName("moreInfoUrl")
    private val mMoreInfoUrl: String? = null,
    @SerializedName("developerInfo")
    private val mDeveloperInfo: String? = null,
    @SerializedName("subCode")
    private val mSubCode: Int = 0,
    @SerializedName("serviceName")
    private val mServiceName: String? = null,
    @SerializedName("printer_count")
    var printerCount: Int = 0,
    @SerializedName("printer_limit")
    var printerLimit: Int = 0
) : Throwable()
