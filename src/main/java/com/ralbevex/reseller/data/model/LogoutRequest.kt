package com.ralbevex.reseller.data.model

import j7.b_2

/**
 * deviceToken is nullable and defaults to null when not given.
 */
data class LogoutRequest(
    @b_2("device_token") var deviceToken: String? = null,
)
