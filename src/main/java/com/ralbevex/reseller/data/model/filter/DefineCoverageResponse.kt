/*
 * Response body with the selectable countries and device types; each list starts empty when built
 * in Kotlin without arguments.
 */
package com.ralbevex.reseller.data.model.filter

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DefineCoverageResponse (
    @SerializedName("countries") var countriesList: ArrayList<Countries> = arrayListOf(),
    @SerializedName("device_types") var deviceTypesList: ArrayList<DeviceType> = arrayListOf()
)
