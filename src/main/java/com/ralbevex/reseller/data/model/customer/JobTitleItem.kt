/*
 * A job title key and display name, read by Gson and passed between components as a Parcelable
 * that writes both strings.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobTitleItem(
    @SerializedName("key")
    var key : String = "",
    @SerializedName("name")
    var name : String = ""
): Parcelable {

    /**
     * Reads key then name, the same order writeToParcel writes them; a null string read here
     * throws from !!.
     */
    constructor(parcel: Parcel) : this(
        key = parcel.readString()!!,
        name = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobTitleItem> {
        override fun createFromParcel(parcel: Parcel): JobTitleItem {
            return JobTitleItem(parcel)
        }

        override fun newArray(size: Int): Array<JobTitleItem?> {
            return arrayOfNulls(size)
        }
    }
}
