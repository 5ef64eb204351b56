/*
 * Describes one customer site location as a Gson-serialized, Parcelable request body whose text
 * fields are all nullable.
 */
package com.ralbevex.reseller.data.model.customer.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * zip and postal_code are separate keys, so setting one leaves the other null;
 * customer_default_site starts true, so the site is marked as the default unless defaultSite is
 * changed.
 */
@Parcelize
class CompanySiteRequest(
    @SerializedName(value = "site_id") var siteId: String? = null,
    @SerializedName(value = "location_name") var locationName: String? = null,
    @SerializedName(value = "country") var country: String? = null,
    @SerializedName(value = "state") var state: String? = null,
    @SerializedName(value = "location_address") var address: String? = null,
    @SerializedName(value = "city") var city: String? = null,
    @SerializedName(value = "zip") var zip: String?=null,
    @SerializedName(value = "postal_code") var postal_code: String?=null,
    @SerializedName(value = "customer_default_site") var defaultSite: Boolean = true,
    @SerializedName(value = "phone") var phone:String? = null
): Parcelable
