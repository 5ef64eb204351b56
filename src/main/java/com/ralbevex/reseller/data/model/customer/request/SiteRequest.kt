package com.ralbevex.reseller.data.model.customer.request

import android.os.Parcel
import android.os.Parcelable

import j7.b_2

/**
 * Parcelable site request. String fields default to "" rather than null, and defaultSite defaults
 * to true.
 */
class SiteRequest() : Parcelable {

    @b_2("customer_id")
    var customerId: String? = null

    @b_2("site_id")
    var siteId: String? = null

    @b_2("city")
    var city: String = ""

    @b_2("country")
    var country: String = ""

    @b_2("location_address")
    var locationAddress: String = ""

    @b_2("location_name")
    var locationName: String = ""

    @b_2("phone")
    var phone: String = ""

    @b_2("postal_code")
    var postalCode: String = ""

    @b_2("state")
    var state: String = ""

    @b_2("timezone")
    var timezone: String = ""

    @b_2("customer_default_site")
    var defaultSite: Boolean = true

    /**
     * Consumes the single int that writeToParcel puts down, so the parcel stays aligned for
     * whatever follows.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    /**
     * Writes exactly one int, which the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SiteRequest> {
        override fun createFromParcel(parcel: Parcel): SiteRequest {
            return SiteRequest(parcel)
        }

        override fun newArray(size: Int): Array<SiteRequest?> {
            return arrayOfNulls(size)
        }
    }
}
