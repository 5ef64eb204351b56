/*
 * Holds the sub_usage and ink_usage items that Gson maps from a usage response. Its Parcel form is
 * a single int, which writeToParcel writes and the private Parcel constructor reads back. CREATOR
 * is a @JvmField static so Android's Parcelable lookup can find it.
 */
package com.ralbevex.reseller.data.model.usage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UsageResponse : Parcelable {

    @SerializedName("sub_usage")
    var subUsage: UsageItem? = null
        /**
         * Private setters leave these read-only to callers, while Gson sets the backing fields by
         * reflection.
         */
        private set

    @SerializedName("ink_usage")
    var intUsage: UsageItem? = null
        private set

    constructor()

    private constructor(inStuff: Parcel) {
        inStuff.readInt() // Marker value; no fields are parceled
    }

    override fun writeToParcel(outStuff: Parcel, flags: Int) {
        outStuff.writeInt(1) // Marker value; no fields are parceled
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsageResponse> = Creator()
    }

    /**
     * For easy regeneration of Parcelable data
     */
    class Creator : Parcelable.Creator<UsageResponse> {

        override fun createFromParcel(inStuff: Parcel): UsageResponse {
            return UsageResponse(inStuff)
        }

        override fun newArray(size: Int): Array<UsageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
