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

    // A marker value is written, followed by the fields.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
        parcel.writeString(message)
        parcel.writeString(reportFileName)
        parcel.writeString(reportUrl)
    }

    /**
     * Reads back the marker int and the fields in the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<SitePrepReportResponse> {
        override fun createFromParcel(source: Parcel): SitePrepReportResponse {
            source.readInt()
            // All three fields are restored on the new instance.
            val response = SitePrepReportResponse()
            response.message = source.readString()
            response.reportFileName = source.readString()
            response.reportUrl = source.readString()
            return response
        }

        override fun newArray(size: Int): Array<SitePrepReportResponse?> {
            return arrayOfNulls(size)
        }

    }
}
