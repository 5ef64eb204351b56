package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

/**
 * This class is responsible to map the case priority value to the corresponding string resource
 * @property casePriority This property is to hold the value of the selected case priority
 * @property casePriorityDisplayResId This property is for the string resource
 */
data class CasePriorityType(
    var casePriority : String? = null,
    var casePriorityDisplayResId : Int
) : Parcelable {

    override fun describeContents(): Int { return 0 }
    /**
     * The string is written before the resource id, so createFromParcel must read a string and
     * then an int, or the values shift.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(casePriority)
        out.writeInt(casePriorityDisplayResId)
    }

    companion object {
        /**
         * This is a static field so Android can find CREATOR when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CasePriorityType> = object: Parcelable.Creator<CasePriorityType> {
            override fun createFromParcel(parcel: Parcel): CasePriorityType {
                return CasePriorityType(
                    casePriority = parcel.readString(),
                    casePriorityDisplayResId = parcel.readInt())
            }

            override fun newArray(size: Int): Array<CasePriorityType?> {
                return arrayOfNulls(size)
            }

        }
    }
}
