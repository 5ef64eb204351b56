/*
 * A feedback choice with an int key and a text value from JSON, plus an isSelected flag that has
 * no @SerializedName. All three values are parcelled in declaration order, with the flag stored as
 * 1 or 0.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedbackOptions(
    @SerializedName("key")
    var key: Int = 0,
    @SerializedName("value")
    var value: String? = null,
    var isSelected: Boolean = false
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(key)
        writeString(value)
        // The flag is stored as an int; any non-zero value reads back as true.
        writeInt((if (isSelected) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackOptions> = object : Parcelable.Creator<FeedbackOptions> {
            // The positional reads must stay in key, value, isSelected order to mirror
            // writeToParcel.
            override fun createFromParcel(source: Parcel): FeedbackOptions = FeedbackOptions(
                source.readInt(),
                source.readString(),
                source.readInt() != 0
            )
            override fun newArray(size: Int): Array<FeedbackOptions?> = arrayOfNulls(size)
        }
    }
}
