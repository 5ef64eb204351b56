/*
 * Represents a detail row of the print head history bottom list, holding an integer color, an
 * event text and a date string. It reports its row kind through getItemType so a list can tell it
 * apart from header rows.
 */
package com.ralbevex.reseller.data.model.printer.printheadhistory

import android.os.Parcel
import android.os.Parcelable

class PrintHeadHistoryBottomListDetail() : PrintHeadHistoryBottomListItem, Parcelable {

    var color: Int = 0
    var event: String? = null
    var date: String? = null

    constructor(parcel: Parcel) : this() {
        color = parcel.readInt()
        event = parcel.readString()
        date = parcel.readString()
    }

    /**
     * Returns the detail constant from PrintHeadHistoryBottomListItem; the header class returns
     * the header constant instead.
     */
    override fun getItemType(): Int {
        return PrintHeadHistoryBottomListItem.PRINT_HEAD_HISTORY_DETAIL
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        parcel.writeString(event)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrintHeadHistoryBottomListDetail> {
        override fun createFromParcel(parcel: Parcel): PrintHeadHistoryBottomListDetail {
            return PrintHeadHistoryBottomListDetail(parcel)
        }

        override fun newArray(size: Int): Array<PrintHeadHistoryBottomListDetail?> {
            return arrayOfNulls(size)
        }
    }
}
