/*
 * Describes one survey section with its id, title, key and engineer form data, for Gson mapping
 * and Parcel transport. The nullable id and formData travel as a flag int, either 1 followed by
 * the value or a lone 0, and the constructor checks each flag before reading a value.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable

import com.ralbevex.reseller.data.model.siteprep.request.CompanyEngineerRequest

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ServiceEngineerItem(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("section_key") var sectionKey: String? = null,
    @SerializedName("form_data") var formData: CompanyEngineerRequest? = null
) : Parcelable {
    /**
     * Example: id 7 goes out as 1, 7 and returns as 7; a null id goes out as 0 and only that int
     * is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<CompanyEngineerRequest>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(sectionKey)
        // Form data is written inline right after its flag, at the position where the constructor
        // rebuilds it.
        formData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServiceEngineerItem> {
        override fun createFromParcel(parcel: Parcel): ServiceEngineerItem = ServiceEngineerItem(parcel)
        override fun newArray(size: Int): Array<ServiceEngineerItem?> = arrayOfNulls(size)
    }
}
