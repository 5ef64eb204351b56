/*
 * Serializable, Gson-mapped state name with a selected flag that defaults to false when built in
 * code.
 */
package com.ralbevex.reseller.data.model.filter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class State(@SerializedName("name") var name: String,
                 @SerializedName("selected") var isSelected: Boolean = false) : Serializable
