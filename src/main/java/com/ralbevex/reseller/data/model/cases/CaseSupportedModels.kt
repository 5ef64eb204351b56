/*
 * Describes a supported model by category, name, display name and image URL. Gson maps these from
 * the JSON keys in @SerializedName, and the class parcels them as four strings in declaration
 * order.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CaseSupportedModels(
    @SerializedName("category") var category: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaseSupportedModels> =
            object : Parcelable.Creator<CaseSupportedModels> {
                // The four readString calls follow the order of the writes in writeToParcel. A
                // null field is written and read back as null, so no presence flag is needed.
                override fun createFromParcel(parcel: Parcel) = CaseSupportedModels(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<CaseSupportedModels?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(imageUrl)
    }
}
