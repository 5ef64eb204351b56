/*
 * Request body that Gson serializes to save coverage preferences: countries, device type names and
 * an optional type.
 */
package com.ralbevex.reseller.data.model.filter

import com.google.gson.annotations.SerializedName

/**
 * type stays null unless set, and Gson leaves null fields out by default.
 */
class SaveCoveragePrefRequest(@SerializedName("countries") var countries: ArrayList<CountryRequest> = ArrayList(),
                              @SerializedName("device_types") var deviceTypes: ArrayList<String> = ArrayList(),
                              @SerializedName("type") var type: String? = null
)
