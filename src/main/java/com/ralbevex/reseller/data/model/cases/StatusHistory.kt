package com.ralbevex.reseller.data.model.cases

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * JSON keys use capitalised suffixes such as product_Number; statusList is private, so callers
 * cannot read it.
 */
@Parcelize
data class StatusHistory(
    @SerializedName("product_Number") var productNumber : String? = null,
    @SerializedName("serial_Number") var serialNumber : String? = null,
    @SerializedName("start_Date") var startDate : String? = null,
    @SerializedName("end_Date") var endDate : String? = null,
    @SerializedName("status") private var statusList : List<Status> = emptyList()
): Parcelable
