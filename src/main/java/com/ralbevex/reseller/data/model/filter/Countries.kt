/*
 * Holds one country with its code, its states and a selection flag, and is Serializable so it can
 * be passed whole.
 */
package com.ralbevex.reseller.data.model.filter

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class Countries(
    @SerializedName("country") var country: String,
    @SerializedName("code") var code: String,
    @SerializedName("states") var statesList: ArrayList<State> = arrayListOf(),
    @SerializedName("selected") var isSelected: Boolean = false
): Serializable
