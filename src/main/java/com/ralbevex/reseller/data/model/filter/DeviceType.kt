/*
 * Gson-mapped filter entry pairing a device type name with its list of categories and a selection
 * flag for the UI.
 */
package com.ralbevex.reseller.data.model.filter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceType(@SerializedName("name") var deviceType: String,
                      @SerializedName("values") var values: ArrayList<DeviceCategory> = ArrayList(),
                      var isSelected: Boolean = false) : Serializable
