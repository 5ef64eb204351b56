/*
 * Carries a captured signature and the customer's name under snake_case JSON keys, and is
 * Parcelable so it can travel in a Bundle.
 */
package com.ralbevex.reseller.data.model.siteprep.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SitePrepSignatureRequest (
    @SerializedName("signature") var signature:String?=null,
    @SerializedName("customer_name") var customerName:String?=null
) : Parcelable
