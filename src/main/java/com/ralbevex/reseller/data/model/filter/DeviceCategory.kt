/*
 * Describes one device category by display name and value, with a selection flag and
 * model-capability flags that all default to false.
 */
package com.ralbevex.reseller.data.model.filter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeviceCategory(
    @SerializedName("name") var name: String,
    @SerializedName("value") var value: String,
    @SerializedName("selected") var selected: Boolean = false,
    @SerializedName("is_spg_supported") var isSpgSupported: Boolean = false,
    @SerializedName("is_sunspot_model") var isSunSpotSupported: Boolean = false,
    @SerializedName("is_printer_model") var isPrinterModel: Boolean = false,
    @SerializedName("is_printer_and_cutter_model") var isPrinterAndCutterModel: Boolean = false,
    @SerializedName("is_cutter_model") var isCutterModel: Boolean = false,
) : Serializable
