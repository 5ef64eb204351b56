/*
 * Represents a header row of the print head history bottom list; it carries only a title and
 * parcels that single string.
 */
package com.ralbevex.reseller.data.model.printer.printheadhistory

import android.os.Parcel
import android.os.Parcelable

class PrintHeadHistoryBottomListHeader(var mHeaderTitle: String
) : PrintHeadHistoryBottomListItem, Parcelable {

    /**
     * The !! throws if the parcel holds null at this position. writeToParcel always writes a
     * non-null title, since mHeaderTitle is a non-null String.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun getItemType(): Int {
        return PrintHeadHistoryBottomListItem.PRINT_HEAD_HISTORY_HEADER
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mHeaderTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrintHeadHistoryBottomListHeader> {
        override fun createFromParcel(parcel: Parcel): PrintHeadHistoryBottomListHeader {
            return PrintHeadHistoryBottomListHeader(parcel)
        }

        override fun newArray(size: Int): Array<PrintHeadHistoryBottomListHeader?> {
            return arrayOfNulls(size)
        }
    }
}
