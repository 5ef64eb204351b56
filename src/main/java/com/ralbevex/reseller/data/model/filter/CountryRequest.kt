/*
 * Request form of a country with the same JSON keys as Countries, but it sends states as plain
 * strings and has no selection flag.
 */
package com.ralbevex.reseller.data.model.filter

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class CountryRequest(
    @SerializedName("country") var country: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("states") var statesList: ArrayList<String> = arrayListOf(),
): Serializable
