/*
 * Pairs a job title key with its display name, read from JSON by Gson, storable in Realm and
 * passed as a Parcelable.
 */
package com.ralbevex.reseller.data.model.eoru

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RampUpJobTitleItem(

        @SerializedName("key") var key: String = "",
        @SerializedName("name") var name: String = "") :
    RealmObject(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(key)
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RampUpJobTitleItem> {
        override fun createFromParcel(parcel: Parcel): RampUpJobTitleItem {
            return RampUpJobTitleItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RampUpJobTitleItem?> {
            return arrayOfNulls(size)
        }
    }
}
