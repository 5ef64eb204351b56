/*
 * Describes one status entry with start and end timestamps, a sub-status, a channel and a status,
 * all as strings keyed for Gson. The five strings are written and read back in one fixed order,
 * which the parcel relies on because it carries no field names.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Status(

    @SerializedName("start_TS")
    var startTime: String? = null,

    @SerializedName("sub_Status")
    var subStatus: String? = null,

    @SerializedName("end_TS")
    var endTime: String? = null,

    @SerializedName("channel")
    var channel: String? = null,

    @SerializedName("status")
    var status: String? = null

) : Parcelable {

    /**
     * Argument order here must match writeToParcel: startTime, subStatus, endTime, channel,
     * status.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(startTime)
        out.writeString(subStatus)
        out.writeString(endTime)
        out.writeString(channel)
        out.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(parcel)
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
