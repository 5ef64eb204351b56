package com.ralbevex.reseller.data.model

import j7.b_2

/**
 * exp defaults to the string "0", so unlike token it is never null.
 */
data class AuthResult(
    @b_2("token") var token: String? = null,
    @b_2("exp") var exp: String = "0",
)
