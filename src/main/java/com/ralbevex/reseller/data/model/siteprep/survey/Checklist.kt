/*
 * Holds one survey checklist section and its form entries, filled by Gson from JSON keys and
 * passed between Android components as a Parcelable. writeToParcel writes each field in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order. Any field added,
 * removed or reordered must change both sides together, or every value after it is read from the
 * wrong place.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The counts default to 0 and the list defaults to empty. selected has no SerializedName, so Gson
 * maps it under its own field name.
 */
data class Checklist(
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("section_key")
    var sectionKey: String? = null,
    @field:SerializedName("form_data")
    var formData: ArrayList<FormData> = arrayListOf(),
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("total_fields")
    var totalFields: Int = 0,
    @field:SerializedName("filled_fields")
    var filledFields: Int = 0,

    var selected: Boolean = false

) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Checklist> {
            // The reads mirror writeToParcel one for one: presence flag then id, two strings, list
            // size then elements, status, two counts, selected flag.
            override fun createFromParcel(parcel: Parcel) = Checklist(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                sectionKey = parcel.readString(),
                formData = parcel.readInt().let { size ->
                    ArrayList<FormData>(size).apply {
                        repeat(size) {
                            add(FormData.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                status = parcel.readString(),
                totalFields = parcel.readInt(),
                filledFields = parcel.readInt(),
                selected = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Checklist?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int can't be written directly, so a flag goes first. For example, id 7 writes
        // 1 then 7, and a null id writes only 0, which the reader turns back into null.
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(title)
        out.writeString(sectionKey)
        out.writeInt(formData.size)
        formData.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(status)
        out.writeInt(totalFields)
        out.writeInt(filledFields)
        // Parcel has no Boolean write here, so true is stored as 1 and false as 0. The reader
        // treats any nonzero value as true.
        out.writeInt(if (selected) 1 else 0)
    }
}
