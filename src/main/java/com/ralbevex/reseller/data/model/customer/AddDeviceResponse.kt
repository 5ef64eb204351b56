/*
 * Groups devices into valid, invalid and subscription-failure lists of nullable FreshPrintersItem
 * entries, which Gson fills from JSON. Only validDeviceList can be reassigned; the other two are
 * val but still mutable lists.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AddDeviceResponse() : Parcelable {
    @SerializedName(value = "valid_device_list")
    var validDeviceList: ArrayList<FreshPrintersItem?> = arrayListOf()

    @SerializedName(value = "invalid_device_list")
    val invalidDeviceList: ArrayList<FreshPrintersItem?> = arrayListOf()

    @SerializedName(value = "subscription_failure_list")
    val subscriptionFailureList: ArrayList<FreshPrintersItem?> = arrayListOf()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel gets a single int marker and none of the list contents.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddDeviceResponse> {
        override fun createFromParcel(parcel: Parcel): AddDeviceResponse {
            // Reads the marker back and returns an instance whose three lists are new and empty.
            parcel.readInt()
            return AddDeviceResponse()
        }

        override fun newArray(size: Int): Array<AddDeviceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
