/*
 * Represents one selectable answer option with a selected flag and nested SubOptions, readable
 * from JSON through Gson keys and transferable as a Parcelable. Writing and reading follow the
 * same order: text, flag, then a count and each sub-option.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("option") var option: String? = null,
    @SerializedName("selected") var selected: Boolean = false,
    @SerializedName("sub_option") var subOption: ArrayList<SubOptions> = arrayListOf()

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<SubOptions>(size).apply { repeat(size) { add(SubOptions.CREATOR.createFromParcel(parcel)) } }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(option)
        parcel.writeInt(if (selected) 1 else 0)
        // The count must come before the elements so the constructor knows how many SubOptions to
        // read; an empty list writes just 0.
        parcel.writeInt(subOption.size)
        subOption.forEach { it.writeToParcel(parcel, flags) }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            return Options(parcel)
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
}
