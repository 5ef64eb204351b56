package com.ralbevex.reseller.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The only constructor takes no arguments, and every property is a read-only val defaulting to
 * null.
 */
class CustomerSites() : Parcelable {
    @SerializedName("adressline1")
    val adressline1: String? = null

    @SerializedName("country")
    val country: String? = null

    @SerializedName("locality")
    val locality: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("postal_code")
    val postalCode: String? = null

    @SerializedName("region")
    val region: String? = null

    @SerializedName("timezone")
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
