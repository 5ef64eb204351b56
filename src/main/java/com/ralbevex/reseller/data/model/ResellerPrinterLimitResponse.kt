/*
 * Holds a seller's printer count, printer limit, limitless flag and optional message, read from
 * JSON through the Gson field names. It is passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.ralbevex.reseller.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResellerPrinterLimitResponse(
    @field:SerializedName("printer_count") var printerCount: Int = 0,
    @field:SerializedName("printer_limit") var printerLimit: Int = 0,
    @field:SerializedName("is_limitless_seller") var isLimitlessSeller: Boolean = false,
    @field:SerializedName("message") val message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(printerCount)
        parcel.writeInt(printerLimit)
        // The flag is sent as an int, 1 for true and 0 for false, and createFromParcel turns any
        // non-zero value back into true.
        parcel.writeInt(if (isLimitlessSeller) 1 else 0)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResellerPrinterLimitResponse> = object : Parcelable.Creator<ResellerPrinterLimitResponse> {
            override fun createFromParcel(parcel: Parcel): ResellerPrinterLimitResponse {
                // Reads in the order writeToParcel wrote: count, limit, flag, then message. Any
                // mismatch would shift every value that follows.
                return ResellerPrinterLimitResponse(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString())
            }

            override fun newArray(size: Int): Array<ResellerPrinterLimitResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
