/*
 * Holds a printer's care and firmware report read from JSON, with each snake_case key bound to a
 * property by its SerializedName. The object can also travel between Android components as a
 * Parcelable.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from the constructor properties, so any property
 * added there is parcelled without extra code.
 */
@Parcelize
data class PrinterPrintCareResponse(
    @SerializedName("ips_version")
    var ipsVersion: String? = null,

    @SerializedName("firmware_version")
    var firmwareVersion: String? = null,

    @SerializedName("device_status")
    var deviceStatus: String? = null,

    @SerializedName("serial_number")
    var serialNumber: String? = null,

    @SerializedName("product_number")
    var productNumber: String? = null,

    @SerializedName("display_name")
    var displayName: String? = null,

    @SerializedName("company_name")
    var companyName: String? = null,

    @SerializedName("min_firmware_version")
    var minFirmwareVersion: String? = null,

    @SerializedName("is_firmware_upgrade_required")
    var isFirmwareUpgradeRequired: Boolean = false
) : Parcelable
