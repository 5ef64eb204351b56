/*
 * Wraps the single url string that Gson reads from a part-order response.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class OrderPartResponse(@SerializedName("url")var url: String?=null)
