package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One site of a customer, as listed by the server and picked for a printer. Fields are written
 * and read in declaration order, so any new field must go in the same position in writeToParcel
 * and in the Parcel constructor.
 */
data class SiteItem(
    @SerializedName("site_id") var siteId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("adressline1") var adressline1: String? = null,
    @SerializedName("locality") var locality: String? = null,
    @SerializedName("region") var region: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("postal_code") var postalCode: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("site_source") var siteSource: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteId)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(adressline1)
        parcel.writeString(locality)
        parcel.writeString(region)
        parcel.writeString(country)
        parcel.writeString(postalCode)
        parcel.writeString(phone)
        parcel.writeString(siteSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SiteItem> {
        override fun createFromParcel(parcel: Parcel): SiteItem {
            return SiteItem(parcel)
        }

        override fun newArray(size: Int): Array<SiteItem?> {
            return arrayOfNulls(size)
        }
    }
}
