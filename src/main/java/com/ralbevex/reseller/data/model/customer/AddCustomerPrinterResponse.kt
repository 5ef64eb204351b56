/*
 * Carries a message, a registration id and a list of fresh printers that Gson reads from JSON.
 * Because message and registrationId have private setters, outside code can only read them.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AddCustomerPrinterResponse() : Parcelable {

    @SerializedName(value = "message")
    var message: String? = null
        private set

    @SerializedName(value = "registration_id")
    var registrationId: Int = 0
        private set

    @SerializedName(value = "fresh_printers")
    var freshPrintersList: ArrayList<FreshPrintersItem> = arrayListOf()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only one int goes into the parcel, and none of the fields are written.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddCustomerPrinterResponse> {
        override fun createFromParcel(parcel: Parcel): AddCustomerPrinterResponse {
            // Consumes that one int and returns a new instance that holds default values.
            parcel.readInt()
            return AddCustomerPrinterResponse()
        }

        override fun newArray(size: Int): Array<AddCustomerPrinterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
