/*
 * Holds a postal address as six nullable strings whose Gson keys match the property names, and can
 * be passed either as a Parcelable or as a Java Serializable. The parcel has no markers or
 * presence flags, so values are written and read purely by position.
 */
package com.ralbevex.reseller.data.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PrimaryAddress(
    @SerializedName("addressLine1")
    var addressLine1: String? = null,

    @SerializedName("addressLine2")
    var addressLine2: String? = null,

    @SerializedName("locality")
    var locality: String? = null,

    @SerializedName("region")
    var region: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("postalCode")
    var postalCode: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressLine1)
        out.writeString(addressLine2)
        out.writeString(locality)
        out.writeString(region)
        out.writeString(country)
        out.writeString(postalCode)
    }

    companion object CREATOR : Parcelable.Creator<PrimaryAddress> {
        override fun createFromParcel(parcel: Parcel): PrimaryAddress {
            // Arguments map by position: the first string read becomes addressLine1 and the sixth
            // becomes postalCode. Reordering either this list or writeToParcel would silently swap
            // fields.
            return PrimaryAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrimaryAddress?> {
            return arrayOfNulls(size)
        }
    }

}
