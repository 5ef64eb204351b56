/*
 * Carries a customer site's address and contact fields, keyed to JSON names by Gson annotations,
 * and declares Parcelable support through its CREATOR.
 */
package com.ralbevex.reseller.data.model.customer.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SiteRequest() : Parcelable {

    /**
     * customerId and siteId are the only nullable fields; the address fields below start as empty
     * strings rather than null.
     */
    @SerializedName("customer_id")
    var customerId: String? = null

    @SerializedName("site_id")
    var siteId: String? = null

    @SerializedName("city")
    var city: String = ""

    @SerializedName("country")
    var country: String = ""

    @SerializedName("location_address")
    var locationAddress: String = ""

    @SerializedName("location_name")
    var locationName: String = ""

    @SerializedName("phone")
    var phone: String = ""

    @SerializedName("postal_code")
    var postalCode: String = ""

    @SerializedName("state")
    var state: String = ""

    @SerializedName("timezone")
    var timezone: String = ""

    /**
     * Starts true, so a site is marked as the customer's default unless it is set otherwise; its
     * JSON key differs from the property name.
     */
    @SerializedName("customer_default_site")
    var defaultSite: Boolean = true

    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds instances for Android through the Parcel constructor and gives it arrays of nulls of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SiteRequest> {
        override fun createFromParcel(parcel: Parcel): SiteRequest {
            return SiteRequest(parcel)
        }

        override fun newArray(size: Int): Array<SiteRequest?> {
            return arrayOfNulls(size)
        }
    }
}
