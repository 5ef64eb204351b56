/*
 * Holds a sub-question's id, text and answer, mapped from JSON keys by Gson and passed between
 * Android components as a Parcelable. The constructor reads the presence flag, the optional id,
 * the question and the answer in the same order writeToParcel writes them.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Questions(
    @SerializedName("sub_question_id") var subQuestionId: Int? = null,
    @SerializedName("question") var question: String? = null,
    @SerializedName("answer") var answer: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing id, a 1 precedes the id itself
        val id = subQuestionId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(question)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Questions> {
        override fun createFromParcel(parcel: Parcel): Questions {
            return Questions(parcel)
        }

        override fun newArray(size: Int): Array<Questions?> {
            return arrayOfNulls(size)
        }
    }
}
