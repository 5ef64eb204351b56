/*
 * Wraps a version string read from the JSON key "version" and makes it a Parcelable that carries a
 * single nullable string.
 */
package com.ralbevex.reseller.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServiceCenterVersion(
    @field:SerializedName("version")
    var version: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
    }

    /**
     * Naming the companion CREATOR gives Android's Parcelable lookup the static field it needs;
     * createFromParcel reads back the one string.
     */
    companion object CREATOR : Parcelable.Creator<ServiceCenterVersion> {
        override fun createFromParcel(parcel: Parcel): ServiceCenterVersion {
            return ServiceCenterVersion(parcel.readString())
        }

        override fun newArray(size: Int): Array<ServiceCenterVersion?> {
            return arrayOfNulls(size)
        }
    }
}
