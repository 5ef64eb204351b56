/*
 * Holds a signature string and a survey form type, which Gson serializes under snake_case keys and
 * which can travel between Android components as a Parcelable. writeToParcel writes the two
 * strings in order, and Creator reads them back in the same order, so reordering only one side
 * would swap the two fields.
 */
package com.ralbevex.reseller.data.model.eoi.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EoiSignatureRequest(
    @SerializedName("signature")
    var signature: String? = null,
    @SerializedName("survey_form_type")
    var surveyFormType: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signature)
        parcel.writeString(surveyFormType)
    }

    class Creator : Parcelable.Creator<EoiSignatureRequest> {
        override fun createFromParcel(parcel: Parcel): EoiSignatureRequest {
            return EoiSignatureRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<EoiSignatureRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static field when it rebuilds the object from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EoiSignatureRequest> = Creator()
    }

}
