/*
 * Gson-mapped wrapper for the JSON accessories array, defaulting to an empty list.
 */
package com.ralbevex.reseller.data.model.eoi

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AccessoriesResponse(

	@field:SerializedName("accessories")
	var accessories: ArrayList<Accessory> = ArrayList()
)
