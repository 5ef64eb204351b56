package com.ralbevex.reseller.data.model.siteprep

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The company of a site preparation, with its site address. Every field defaults to null.
 */
@Parcelize
data class SitePrepCompanyInfo(
    @SerializedName("company_name") var companyName: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("site_name") var siteName: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("zip") var zip: String? = null
) : Parcelable
