/*
 * Carries a case owner's identity between two forms: JSON, which Gson fills by the serialized
 * names, and Android parcels. For parcels, writeToParcel and the Parcel constructor form a matched
 * pair, and CREATOR calls that constructor to rebuild a copy on the receiving side.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The user who owns a case. Fields are written and read in declaration order.
 */
data class OwnerInfo(
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null
) : Parcelable {

    /**
     * Each readString returns the next value written, so swapping two writes would put, say, the
     * email into lastName; a null that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnerInfo> {
        override fun createFromParcel(parcel: Parcel): OwnerInfo {
            return OwnerInfo(parcel)
        }

        override fun newArray(size: Int): Array<OwnerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
