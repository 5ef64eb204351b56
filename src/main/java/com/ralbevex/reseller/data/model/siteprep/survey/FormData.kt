/*
 * Holds one survey form question, filled from JSON through Gson's SerializedName keys, and lets
 * Android pass it between components as a Parcelable. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so both must change together. Nested Options and
 * SubQuestions lists are written as a size followed by each element, and read back by building
 * that many elements from the same parcel.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FormData(
    @SerializedName("question_id") var questionId: Int? = null,
    @SerializedName("question") var question: String? = null,
    @SerializedName("result") var result: String? = null,
    @SerializedName("required") var required: Boolean = false,
    @SerializedName("type") var type: String? = null,
    @SerializedName("options") var options: ArrayList<Options> = arrayListOf(),
    @SerializedName("sub_questions") var subQuestions: ArrayList<SubQuestions> = arrayListOf(),
    @SerializedName("selected") var selected: Boolean = false,
    @SerializedName("answer") var answer: String? = null

) : Parcelable {
    /**
     * Each argument consumes the parcel in sequence: an id of 7 arrives as 1 then 7 and takes two
     * reads, while a missing id arrives as a lone 0 and the second readInt is skipped.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<Options>(size).apply { repeat(size) { add(Options.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt().let { size ->
            ArrayList<SubQuestions>(size).apply { repeat(size) { add(SubQuestions.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing id, a 1 precedes the id itself
        val id = questionId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(question)
        parcel.writeString(result)
        // Booleans travel as 1 or 0, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeString(type)
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(subQuestions.size)
        subQuestions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormData> {
        override fun createFromParcel(parcel: Parcel): FormData {
            return FormData(parcel)
        }

        override fun newArray(size: Int): Array<FormData?> {
            return arrayOfNulls(size)
        }
    }
}
