/*
 * Holds a printer's serial number, product number and reason as read by Gson. Fields default to
 * empty strings, and parceling passes only a marker int.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FreshPrintersItem() : Parcelable {

    @SerializedName("serial_number")
    var serialNumber : String = ""

    /**
     * Filled from product_number, or from model when that key is used instead.
     */
    @SerializedName(value = "product_number", alternate = arrayOf("model"))
    var productNumber : String =""

    @SerializedName("reason")
    var reason : String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FreshPrintersItem> {
        override fun createFromParcel(parcel: Parcel): FreshPrintersItem {
            // Reads back the one int written, returning a default instance.
            parcel.readInt()
            return FreshPrintersItem()
        }

        override fun newArray(size: Int): Array<FreshPrintersItem?> {
            return arrayOfNulls(size)
        }
    }
}
