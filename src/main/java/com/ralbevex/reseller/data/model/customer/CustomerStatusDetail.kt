package com.ralbevex.reseller.data.model.customer

import j7.b_2

/**
 * Both fields are nullable and default to null, so either may be absent.
 */
data class CustomerStatusDetail(
    @b_2("device_id")
    var deviceId: String? = null,

    @b_2("device_status")
    var deviceStatus: String? = null,
)
