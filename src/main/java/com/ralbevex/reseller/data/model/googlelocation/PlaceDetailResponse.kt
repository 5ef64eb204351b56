/*
 * Gson model for a place-detail JSON reply, made Parcelable so Android can pass it between
 * components. The nested Result isn't Parcelable itself, so it is turned into one Gson JSON string
 * on write and parsed back on read. Because of this, writeToParcel and the Parcel constructor must
 * keep the same order: result first, then status.
 */
package com.ralbevex.reseller.data.model.googlelocation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class PlaceDetailResponse() : Parcelable {
    @SerializedName("result")
    var result: Result? = null

    @SerializedName("status")
    var status: String? = null

    constructor(parcel: Parcel) : this() {
        // A null result is written as the JSON text null, and Gson reads that text back as null.
        result = Gson().fromJson(parcel.readString(), Result::class.java)
        status = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(result))
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AddressComp {
        @SerializedName("long_name")
        var longName: String? = null

        @SerializedName("short_name")
        var shortName: String? = null

        @SerializedName("types")
        var types: List<String> = ArrayList()
    }

    class Result {
        @SerializedName("name")
        var name: String? = null
        @SerializedName("address_components")
        var addressComps: List<AddressComp> = ArrayList()

    }

    /**
     * Android finds this creator by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PlaceDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PlaceDetailResponse {
            return PlaceDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<PlaceDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

}
