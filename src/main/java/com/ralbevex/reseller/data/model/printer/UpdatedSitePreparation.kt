/*
 * Holds a site preparation's id and status, read from JSON and parcelable; id defaults to 0 and
 * status to null.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdatedSitePreparation(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("status") var status: String? = null,
): Parcelable
