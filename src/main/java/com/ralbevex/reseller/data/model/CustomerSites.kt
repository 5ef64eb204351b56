package com.ralbevex.reseller.data.model

import android.os.Parcel
import android.os.Parcelable
import j7.b_2

/**
 * The only constructor takes no arguments, and every property is a read-only val defaulting to
 * null.
 */
class CustomerSites() : Parcelable {
    @b_2("adressline1")
    val adressline1: String? = null

    @b_2("country")
    val country: String? = null

    @b_2("locality")
    val locality: String? = null

    @b_2("name")
    val name: String? = null

    @b_2("postal_code")
    val postalCode: String? = null

    @b_2("region")
    val region: String? = null

    @b_2("timezone")
    val timezone: String? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the fields are not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<CustomerSites> {
        /**
         * The returned instance has every field null, whatever was parcelled.
         */
        override fun createFromParcel(parcel: Parcel): CustomerSites {
            // Consumes the marker from writeToParcel so the parcel position stays aligned.
            parcel.readInt()
            return CustomerSites()
        }

        override fun newArray(size: Int): Array<CustomerSites?> {
            return arrayOfNulls(size)
        }
    }
}
