/*
 * Carries one print head event, namely its time, type and category as strings, mapped from JSON by
 * Gson and parcelled so it can be passed between Android components.
 */
package com.ralbevex.reseller.data.model.printer.printheadhistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PrintHeadEvent() : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; changing the order on
     * only one side shifts every value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        mEventTime = parcel.readString()
        mEventType = parcel.readString()
        eventCategory = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mEventTime)
        parcel.writeString(mEventType)
        parcel.writeString(eventCategory)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SerializedName("event_Timestamp")
    var mEventTime: String? = null

    @SerializedName("event_TYPE")
    var mEventType: String? = null

    @SerializedName("event_Category")
    var eventCategory: String? = null

    companion object CREATOR : Parcelable.Creator<PrintHeadEvent> {
        override fun createFromParcel(parcel: Parcel): PrintHeadEvent {
            return PrintHeadEvent(parcel)
        }

        override fun newArray(size: Int): Array<PrintHeadEvent?> {
            return arrayOfNulls(size)
        }
    }
}
