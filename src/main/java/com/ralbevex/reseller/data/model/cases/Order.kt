/*
 * Holds an order part's identifiers and status strings as mapped by Gson. writeToParcel and
 * CREATOR move them through Android parcels, writing and reading seven strings and two ints in one
 * shared order.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("sub_order_number")
    var subOrderNumber: String? = null,
    @SerializedName("part_number")
    var partNumber: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("status_updated_at")
    var statusUpdatedAt: String? = null,
    @SerializedName("tracking_id")
    var trackingNumber: String? = null,
   @SerializedName("order_id")
    var orderId:Int=0,
    @SerializedName("order_part_id")
    var orderPartId:Int=0,
    @SerializedName("consumption_status")
    var partStatus:String?=null,
    @SerializedName("transaction_status")
    var transactionStatus:String?=null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subOrderNumber)
        parcel.writeString(partNumber)
        parcel.writeString(status)
        parcel.writeString(statusUpdatedAt)
        parcel.writeString(trackingNumber)
        // Both ids are non-null Ints that default to 0, so they are written as plain ints with no
        // null marker, unlike the alertId in OpenCaseAlert.
        parcel.writeInt(orderId)
        parcel.writeInt(orderPartId)
        parcel.writeString(partStatus)
        parcel.writeString(transactionStatus)
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // Arguments map to the constructor by position: strings one to five, then orderId and
            // orderPartId, then partStatus and transactionStatus, mirroring writeToParcel exactly.
            return Order(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
