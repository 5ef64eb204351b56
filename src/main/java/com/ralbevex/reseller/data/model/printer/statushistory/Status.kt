/*
 * Holds one status interval from the JSON: channel, start and end timestamps, status and
 * sub-status, each a nullable string that Gson fills by the annotated key. The nested Creator,
 * published as the static CREATOR field, lets Android rebuild it from a Parcel.
 */
package com.ralbevex.reseller.data.model.printer.statushistory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Status : Parcelable {
    @SerializedName("channel")
    var mChannel: String? = null

    /**
     * Timestamps stay raw strings; nothing here parses them.
     */
    @SerializedName("end_TS")
    var mEndTime: String? = null

    @SerializedName("start_TS")
    var mStartTime: String? = null

    @SerializedName("status")
    var mStatus: String? = null

    @SerializedName("sub_Status")
    var mSubStatus: String? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a fixed marker is parcelled; the fields are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // Reads the single marker int from writeToParcel to keep the read position aligned;
            // the returned Status has every field null.
            parcel.readInt()
            return Status()
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = Creator()
    }
}
