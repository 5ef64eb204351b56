/*
 * Wraps an optional Checklist under the section_information JSON key and makes it Parcelable by
 * writing a presence flag before the nested checklist. Reading mirrors that: a 0 leaves
 * sectionInformation null, and otherwise the Checklist creator reads its contents from the same
 * parcel position.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SectionInformationResponse(

    @SerializedName("section_information")
    var sectionInformation: Checklist? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Checklist.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing checklist, a 1 precedes its contents
        val checklist = sectionInformation
        if (checklist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested write shares this parcel and its flags, so the checklist's data follows
            // the 1 marker directly.
            checklist.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionInformationResponse> {
        override fun createFromParcel(parcel: Parcel): SectionInformationResponse {
            return SectionInformationResponse(parcel)
        }

        override fun newArray(size: Int): Array<SectionInformationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
