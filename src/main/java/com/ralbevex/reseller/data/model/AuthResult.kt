/*
 * Gson-mapped result with a nullable token and an exp string defaulting to "0".
 */
package com.ralbevex.reseller.data.model

import com.google.gson.annotations.SerializedName

data class AuthResult(
    @SerializedName("token") var token: String? = null,
    @SerializedName("exp") var exp: String = "0",
)
