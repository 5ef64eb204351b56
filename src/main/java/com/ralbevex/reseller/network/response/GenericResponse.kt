/*
 * GenericResponse holds a decoded response: result_status plus an optional result of type T, which
 * is null when absent.
 */
package com.ralbevex.reseller.network.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GenericResponse<T>(
    @SerializedName("result_status")
    val resultStatus: Int = 0,
    @SerializedName("result")
    val result: T? =
        null
)
