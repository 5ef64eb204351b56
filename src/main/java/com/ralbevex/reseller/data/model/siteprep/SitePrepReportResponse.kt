package com.ralbevex.reseller.data.model.siteprep

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SitePrepReportResponse : Parcelable {

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("report_file_name")
    var reportFileName: String? = null
        private set

    @SerializedName("report_url")
    var reportUrl: String? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is written; the fields themselves are not parcelled.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    /**
     * Reads back the single marker int so the parcel position matches what writeToParcel wrote.
     */
    companion object CREATOR : Parcelable.Creator<SitePrepReportResponse> {
        override fun createFromParcel(source: Parcel): SitePrepReportResponse {
            source.readInt()
            // All three fields keep their default null on the restored instance.
            return SitePrepReportResponse()
        }

        override fun newArray(size: Int): Array<SitePrepReportResponse?> {
            return arrayOfNulls(size)
        }

    }
}
