/*
 * Holds one action record read from JSON by Gson, with each property bound to its key through
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null. Timestamps such as generateTs, closeTs and estimatedCloseTs
 * stay raw strings, and severity, status and closure type are never parsed here.
 */
package com.ralbevex.reseller.data.model.alerts

import com.google.gson.annotations.SerializedName

/**
 * Because all parameters have defaults, the class has a no-argument constructor. userClosable and
 * userReplaceable are nullable Booleans, so an absent flag reads as null rather than false, and
 * callers must handle all three states.
 */
data class ActionDetails(
    @SerializedName("actionUuid")
    var actionUuid: String? = null,
    @SerializedName("eventCode")
    var eventCode: String? = null,
    @SerializedName("eventName")
    var eventName: String? = null,
    @SerializedName("eventType")
    var eventType: String? = null,
    @SerializedName("ruleType")
    var ruleType: String? = null,
    @SerializedName("ruleCategory")
    var ruleCategory: String? = null,
    @SerializedName("actionSeverity")
    var actionSeverity: String? = null,
    @SerializedName("generateTs")
    var generateTs: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("userClosable")
    var userClosable: Boolean? = null,
    @SerializedName("closureType")
    var closureType: String? = null,
    @SerializedName("closeTs")
    var closeTs: String? = null,
    @SerializedName("estimatedCloseTs")
    var estimatedCloseTs: String? = null,
    @SerializedName("closeReason")
    var closeReason: String? = null,
    @SerializedName("userReplaceable")
    var userReplaceable: Boolean? = null,
    @SerializedName("actionDescription")
    var actionDescription: String? = null,
    @SerializedName("reasonWhy")
    var reasonWhy: String? = null,
    @SerializedName("closureDescription")
    var closureDescription: String? = null
)
