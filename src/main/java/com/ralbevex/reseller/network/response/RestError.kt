/*
 * RestError holds an optional Error read from the smsError JSON key.
 */
package com.ralbevex.reseller.network.response

import com.google.gson.annotations.SerializedName

data class RestError(
    @SerializedName("smsError")
    val error: Error? = null
)
