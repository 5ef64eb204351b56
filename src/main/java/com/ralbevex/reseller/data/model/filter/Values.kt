/*
 * Gson-mapped name entry with an optional value and a nullable selected flag, so a missing flag
 * differs from false.
 */
package com.ralbevex.reseller.data.model.filter

import com.google.gson.annotations.SerializedName

data class Values(@SerializedName("name") var name: String,
                  @SerializedName("value") var value: String? = null,
                  @SerializedName("selected") var selected: Boolean? = null)
