/*
 * Holds the server's flag for whether an app update must be forced, read by Gson from
 * force_update_required and passed between components as a Parcelable.
 */
package com.ralbevex.reseller.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppUpdateResponse (
    @SerializedName("force_update_required")
    var forceUpdateRequired: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; createFromParcel treats any non-zero int as true, so both sides must
        // stay in step.
        parcel.writeInt(if (forceUpdateRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): AppUpdateResponse {
            return AppUpdateResponse(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AppUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
