/*
 * Groups a title with a list of Questions, mapped from JSON by Gson and parcelled so it can be
 * passed between Android components.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubQuestions(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("questions")
    var questions: ArrayList<Questions> = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        arrayListOf<Questions>().apply {
            // The count written ahead of the items sets how many Questions records are read, so
            // for three questions the parcel holds 3 and then three records in list order.
            repeat(parcel.readInt()) {
                add(Questions.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(questions.count())
        questions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubQuestions> {
        override fun createFromParcel(parcel: Parcel): SubQuestions {
            return SubQuestions(parcel)
        }

        override fun newArray(size: Int): Array<SubQuestions?> {
            return arrayOfNulls(size)
        }
    }
}
