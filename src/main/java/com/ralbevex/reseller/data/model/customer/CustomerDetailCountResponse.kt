/*
 * Holds per-customer counts read from four JSON keys, plus two action counts and two nullable
 * UsageItem values that have no @SerializedName. Every value is a primary-constructor property, so
 * @Parcelize carries all eight across a Parcel.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcelable
import androidx.annotation.Keep

import com.ralbevex.reseller.data.model.usage.UsageItem

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class CustomerDetailCountResponse(
    @SerializedName("devices_under_coverage")
    var devicesUnderCoverage: Int = 0,

    @SerializedName("elevated_active_cases")
    var elevatedActiveCases: Int = 0,

    @SerializedName("printer_count")
    var printerCount: Int = 0,

    @SerializedName("total_active_cases")
    var totalActiveCases: Int = 0,

    var urgentActionCount: Int = 0,

    var warningActionCount: Int = 0,

    var subUsage: UsageItem? = null,

    var intUsage: UsageItem? = null
) : Parcelable
