package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable

import j7.b_2

data class ServiceEngineer(
    @b_2("id") var id: String? = null,
    @b_2("first_name") var firstName: String? = null,
    @b_2("last_name") var lastName: String? = null,
    @b_2("name") var name: String? = null,
    @b_2("telephone") var telephone: String? = null,
    @b_2("email") var email: String? = null,
    @b_2("job_title") var jobTitle: String? = "Operator",
    var selected: Boolean = false,
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, so changing one side alone shifts every later
     * field. A null jobTitle stays null here, because the "Operator" default applies only when the
     * argument is omitted.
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
        // The boolean is sent as an int: 1 for true, 0 for false.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServiceEngineer> {
        override fun createFromParcel(parcel: Parcel): ServiceEngineer = ServiceEngineer(parcel)
        override fun newArray(size: Int): Array<ServiceEngineer?> = arrayOfNulls(size)
    }
}
