/*
 * Wraps a single ContractDetail found under the JSON key "contract_details". It parcels the detail
 * by handing it to writeParcelable, which calls the detail's own writeToParcel, and the Parcel
 * constructor reverses this through ContractDetail.CREATOR.
 */
package com.ralbevex.reseller.data.model.printer.info.contract

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PrinterContract() : Parcelable {

    @SerializedName("contract_details")
    var contractDetails : ContractDetail? = null

    constructor(parcel: Parcel) : this() {
        // A null contractDetails is written as a null marker and read back here as null.
        contractDetails = parcel.readParcelable(ContractDetail::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(contractDetails, flags)
    }

    companion object CREATOR : Parcelable.Creator<PrinterContract> {
        override fun createFromParcel(parcel: Parcel): PrinterContract {
            return PrinterContract(parcel)
        }

        override fun newArray(size: Int): Array<PrinterContract?> {
            return arrayOfNulls(size)
        }
    }

}
