/*
 * Customer site address that Gson fills from the JSON keys named in @SerializedName and that
 * Android can pass between components as a Parcelable. writeToParcel writes a leading int and then
 * the seven strings in a fixed order. CREATOR.createFromParcel skips that int and reads the
 * strings back in the same order into a new instance, so null properties stay null.
 */
package com.ralbevex.reseller.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The only constructor takes no arguments, and every property defaults to null.
 */
class CustomerSites() : Parcelable {
    @SerializedName("adressline1")
    var adressline1: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("locality")
    var locality: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("postal_code")
    var postalCode: String? = null

    @SerializedName("region")
    var region: String? = null

    @SerializedName("timezone")
    var timezone: String? = null

    override fun describeContents(): Int {
        return 0
    }

    // A marker is written first, followed by the fields.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads this value and discards it, so it never reaches a property.
        out.writeInt(1)
        out.writeString(adressline1)
        out.writeString(country)
        out.writeString(locality)
        out.writeString(name)
        out.writeString(postalCode)
        out.writeString(region)
        out.writeString(timezone)
    }

    companion object CREATOR : Parcelable.Creator<CustomerSites> {
        override fun createFromParcel(parcel: Parcel): CustomerSites {
            // Consumes the marker first; the fields follow in the order they were written.
            parcel.readInt()
            // Each readString must line up with the writeString at the same position; reordering
            // either side assigns values to the wrong properties.
            return CustomerSites().apply {
                adressline1 = parcel.readString()
                country = parcel.readString()
                locality = parcel.readString()
                name = parcel.readString()
                postalCode = parcel.readString()
                region = parcel.readString()
                timezone = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<CustomerSites?> {
            return arrayOfNulls(size)
        }
    }
}
