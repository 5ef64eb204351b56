/*
 * Carries the title, message, id and event of a notification, any of which may be null, and
 * parcels them as four strings. The creator rebuilds the object by reading those strings in the
 * same order they were written.
 */
package com.ralbevex.reseller.data.model.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationData(
    val title: String?,
    val message: String?,
    val id: String?,
    val event: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(message)
        writeString(id)
        writeString(event)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = object : Parcelable.Creator<NotificationData> {
            // The constructor arguments are evaluated left to right, so the reads land in title,
            // message, id and event order, matching writeToParcel.
            override fun createFromParcel(source: Parcel): NotificationData = NotificationData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<NotificationData?> = arrayOfNulls(size)
        }
    }
}
