package com.ralbevex.reseller.data.model.alerts

import j7.b_2

/**
 * Every property is nullable and defaults to null, so an empty instance is valid and each read
 * needs a null check. userClosable and userReplaceable are Boolean?, so null must be handled
 * separately from false.
 */
data class ActionDetails(
    @b_2("actionUuid")
    var actionUuid: String? = null,
    @b_2("eventCode")
    var eventCode: String? = null,
    @b_2("eventName")
    var eventName: String? = null,
    @b_2("eventType")
    var eventType: String? = null,
    @b_2("ruleType")
    var ruleType: String? = null,
    @b_2("ruleCategory")
    var ruleCategory: String? = null,
    @b_2("actionSeverity")
    var actionSeverity: String? = null,
    @b_2("generateTs")
    var generateTs: String? = null,
    @b_2("status")
    var status: String? = null,
    @b_2("userClosable")
    var userClosable: Boolean? = null,
    @b_2("closureType")
    var closureType: String? = null,
    @b_2("closeTs")
    var closeTs: String? = null,
    @b_2("estimatedCloseTs")
    var estimatedCloseTs: String? = null,
    @b_2("closeReason")
    var closeReason: String? = null,
    @b_2("userReplaceable")
    var userReplaceable: Boolean? = null,
    @b_2("actionDescription")
    var actionDescription: String? = null,
    @b_2("reasonWhy")
    var reasonWhy: String? = null,
    @b_2("closureDescription")
    var closureDescription: String? = null
)
