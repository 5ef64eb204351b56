/*
 * Notification with message, id and event strings that Android can carry as a Parcelable. Unlike
 * CustomerSites and PrimaryContact, its writeToParcel writes no leading int, just the three
 * strings.
 */
package com.ralbevex.reseller.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationData(
    var message : String? = null,
    val id : String? = null,
    val event : String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(id)
        out.writeString(event)
    }

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            // Reads the strings positionally into the constructor, so the order must match
            // writeToParcel: message, id, event.
            return NotificationData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
