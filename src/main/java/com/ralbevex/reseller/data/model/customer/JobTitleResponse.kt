/*
 * Wraps the job title list that Gson reads from the job_tiles key. The list starts empty, and the
 * Parcelable form carries only one marker int.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JobTitleResponse() : Parcelable {

    @SerializedName("job_tiles")
    var jobTilesList: ArrayList<JobTitleItem> = ArrayList()

    // Parcelable implementation
    constructor(parcel: Parcel) :this() {
        // Consumes the int that writeToParcel writes so the parcel position matches; the list
        // stays empty.
        parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<JobTitleResponse> {
        override fun createFromParcel(parcel: Parcel): JobTitleResponse {
            return JobTitleResponse(parcel)
        }

        override fun newArray(size: Int): Array<JobTitleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
