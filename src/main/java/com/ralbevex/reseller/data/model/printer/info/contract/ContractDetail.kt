/*
 * Describes one printer service contract: product number, a coverage flag and status, a
 * description, start and end dates kept as strings, and offer and package codes. Gson fills all of
 * these from the annotated keys. Only the six string fields go through a Parcel, written and read
 * in the same order.
 */
package com.ralbevex.reseller.data.model.printer.info.contract

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ContractDetail() : Parcelable {

    @SerializedName("product_number")
    var productNumber : String? = null
    /**
     * This stays false when the JSON lacks the key. It is also false on any object rebuilt from a
     * Parcel.
     */
    @SerializedName("service_coverage_status")
    var serviceCoverageStatus : Boolean = false
    @SerializedName("description")
    var description : String? = null
    @SerializedName("start_date")
    var startDate : String? = null
    @SerializedName("end_date")
    var endDate : String? = null
    @SerializedName("coverage_status")
    var status : String? = null
    @SerializedName("offer_code")
    var offerCodes : String? = null
    @SerializedName("package_code")
    var packageCodes : String? = null

    // productNumber and serviceCoverageStatus are not parcelled
    constructor(parcel: Parcel) : this() {
        // writeString and readString carry null through, so a missing end date is still null after
        // a round trip.
        description = parcel.readString()
        startDate = parcel.readString()
        endDate = parcel.readString()
        status = parcel.readString()
        offerCodes = parcel.readString()
        packageCodes = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(status)
        dest.writeString(offerCodes)
        dest.writeString(packageCodes)
    }

    companion object CREATOR : Parcelable.Creator<ContractDetail> {
        override fun createFromParcel(parcel: Parcel): ContractDetail {
            return ContractDetail(parcel)
        }

        override fun newArray(size: Int): Array<ContractDetail?> {
            return arrayOfNulls(size)
        }
    }
}
