/*
 * Logout request body that Gson serialises with a nullable device_token field.
 */
package com.ralbevex.reseller.data.model

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("device_token") var deviceToken: String? = null,
)
