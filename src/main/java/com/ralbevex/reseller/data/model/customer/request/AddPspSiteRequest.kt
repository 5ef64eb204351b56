/*
 * Wraps one SiteRequest under the site key, parceled so the request can be passed between Android
 * components.
 */
package com.ralbevex.reseller.data.model.customer.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AddPspSiteRequest(
    @SerializedName(value = "site")
    var siteRequest: SiteRequest? = null
) : Parcelable
