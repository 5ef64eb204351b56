/*
 * Wraps an optional HpCase so it can be sent as JSON under the hp_case key and passed through a
 * Parcel.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateHpCaseRequest(
    @field:SerializedName("hp_case")
    var hpCase: HpCase? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            HpCase.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag of 0 or 1 marks whether an HpCase follows. The constructor calls
        // HpCase.CREATOR only when the flag is nonzero, so both sides must keep this flag ahead of
        // the nested fields.
        if (hpCase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hpCase!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CreateHpCaseRequest> {
        override fun createFromParcel(parcel: Parcel): CreateHpCaseRequest = CreateHpCaseRequest(parcel)

        override fun newArray(size: Int): Array<CreateHpCaseRequest?> = arrayOfNulls(size)
    }
}
