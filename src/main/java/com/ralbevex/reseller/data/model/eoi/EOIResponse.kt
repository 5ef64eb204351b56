/*
 * Holds one page of pending EOIs, the total count and the current page number. It is marked
 * Serializable.
 */
package com.ralbevex.reseller.data.model.eoi

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class EOIResponse(

	@field:SerializedName("pending_eois")
	var pendingEois: ArrayList<PendingEOI> = ArrayList(),

	@field:SerializedName("count")
	var count: Int = 0,

	@field:SerializedName("current_page")
	var currentPage: Int = 0

) : Serializable
