/*
 * Gson-mapped attachment record; every property defaults to null, and the data class gives
 * value-based equality, hashCode and copy.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class FileAttachment(@SerializedName("id") var id: Int? = null,
                          @SerializedName("name") var name: String? = null,
                          @SerializedName("url") var url: String? = null,
                          @SerializedName("status") var status: String? = null)
