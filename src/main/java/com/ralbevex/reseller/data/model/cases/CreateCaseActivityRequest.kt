/*
 * Carries the fields for a new case activity and turns them into an Android Parcel and back. A
 * Parcel stores no field names, so writeToParcel and the Parcel constructor must write and read
 * the same fields in the same order. The companion CREATOR hands createFromParcel to that
 * constructor.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

data class CreateCaseActivityRequest(
    var customerName: String? = null,
    var caseId: Int = 0,
    var activityId: Int = 0,
    var activityType : String? = null,
    var date : String? = null,
    var note : String? = null,
    var isVisibleForCustomers : Boolean = false,
    var fileList : ArrayList<CaseFile> = ArrayList(),
    var description : String? = null,
    var duration : String? = null,
    var shareWithPsp : Boolean = false,
    var shareWithCdax : Boolean = false,
    var origin : Boolean = false,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        arrayListOf<CaseFile>().apply {
            // The file list is stored as a count followed by that many serialized CaseFile
            // entries, so a count of zero gives back an empty list.
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readSerializable() as CaseFile)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Any field added to the class must be written here at the matching position in the Parcel
     * constructor, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerName)
        parcel.writeInt(caseId)
        parcel.writeInt(activityId)
        parcel.writeString(activityType)
        parcel.writeString(date)
        parcel.writeString(note)
        // Booleans are stored as the ints 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isVisibleForCustomers) 1 else 0)
        parcel.writeInt(fileList.size)
        fileList.forEach { parcel.writeSerializable(it) }
        parcel.writeString(description)
        parcel.writeString(duration)
        parcel.writeInt(if (shareWithPsp) 1 else 0)
        parcel.writeInt(if (shareWithCdax) 1 else 0)
        parcel.writeInt(if (origin) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CreateCaseActivityRequest> {
        override fun createFromParcel(parcel: Parcel): CreateCaseActivityRequest = CreateCaseActivityRequest(parcel)

        override fun newArray(size: Int): Array<CreateCaseActivityRequest?> = arrayOfNulls(size)
    }
}
