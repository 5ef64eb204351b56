package com.ralbevex.reseller.data.model.printer.printheadhistory

import android.os.Parcel
import android.os.Parcelable
import j7.b_2

class PrintHead() : Parcelable {
    @b_2("warranty_status")
    var mPrintHeadWarrantyStatus: PrintHeadWarrantyStatus? = null

    @b_2("printhead_event")
    var mPrintHeadEvents: List<PrintHeadEvent> = emptyList()
    /**
     * Takes the list mPrintHeadEvents holds when the object is built, so a later reassignment of
     * mPrintHeadEvents does not change this field.
     */
    var mPrinHeadEventList: List<Any> = mPrintHeadEvents

    @b_2("printhead_serial_number")
    var mPrintHeadSerialNumber: String? = null

    @b_2("pen")
    var mPen: Int = 0

    @b_2("color")
    var mColor: String? = null

    @b_2("ink_Used")
    var mInkUsed: Float = 0f

    @b_2("ink_Used_Units")
    var mInkUsedUnits: String? = null

    @b_2("time_Used")
    var mTimeUsed: Float = 0f

    @b_2("time_Used_Units")
    var mTimeUsedUnits: String? = null

    @b_2("order")
    var mOrder: Int = 0

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing the order on only one
     * side shifts every later value, and the Ints and Floats would silently land in the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this() {
        mPrintHeadSerialNumber = parcel.readString()
        mPen = parcel.readInt()
        mColor = parcel.readString()
        mInkUsed = parcel.readFloat()
        mInkUsedUnits = parcel.readString()
        mTimeUsed = parcel.readFloat()
        mTimeUsedUnits = parcel.readString()
        mOrder = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mPrintHeadSerialNumber)
        parcel.writeInt(mPen)
        parcel.writeString(mColor)
        parcel.writeFloat(mInkUsed)
        parcel.writeString(mInkUsedUnits)
        parcel.writeFloat(mTimeUsed)
        parcel.writeString(mTimeUsedUnits)
        parcel.writeInt(mOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrintHead> {
        override fun createFromParcel(parcel: Parcel): PrintHead {
            return PrintHead(parcel)
        }

        override fun newArray(size: Int): Array<PrintHead?> {
            return arrayOfNulls(size)
        }
    }
}
