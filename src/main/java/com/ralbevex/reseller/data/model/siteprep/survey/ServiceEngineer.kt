/*
 * Carries one engineer's contact and role details, mapped from JSON by Gson names and passed
 * between Android components as a Parcelable. The Parcel constructor must read the eight values in
 * exactly the order writeToParcel writes them, since a Parcel holds no field names.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServiceEngineer(
    @SerializedName("id") var id: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("telephone") var telephone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("job_title") var jobTitle: String? = "Operator",
    var selected: Boolean = false,
) : Parcelable {
    /**
     * Reads run left to right in argument order; a parceled jobTitle, even null, overrides the
     * Operator default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(name)
        parcel.writeString(telephone)
        parcel.writeString(email)
        parcel.writeString(jobTitle)
        // Written as 1 or 0; the constructor treats any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServiceEngineer> {
        override fun createFromParcel(parcel: Parcel): ServiceEngineer = ServiceEngineer(parcel)
        override fun newArray(size: Int): Array<ServiceEngineer?> = arrayOfNulls(size)
    }
}
