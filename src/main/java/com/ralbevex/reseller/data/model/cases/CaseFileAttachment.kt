package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * This class holds the file attachment information of the case detail,
 * which comes as an entity in json format.
 *
 * @property fileName It contains the name of the file.
 * @property fileUrl It contains the URL of the file.
 * @property contentType It contains the type of the file.
 */
data class CaseFileAttachment(@SerializedName("file_name") var fileName: String? = null,
    @SerializedName("file_url") var fileUrl: String? = null,
    @SerializedName("content_type") var contentType: String? = null): Parcelable {

    /**
     * Parcelable implementation so that the object can be passed as an argument.
     */
    override fun describeContents(): Int = 0
    /**
     * Fields go in the order fileName, fileUrl, contentType, and createFromParcel reads them back
     * in that same order, so both must change together. A null string is written as is and read
     * back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileName)
        out.writeString(fileUrl)
        out.writeString(contentType)
    }

    /**
     * Creates instances of this class from a parcel.
     */
    companion object {
        /**
         * This is a static field because Android looks up CREATOR by reflection when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CaseFileAttachment> = object: Parcelable.Creator<CaseFileAttachment> {
            override fun createFromParcel(parcel: Parcel): CaseFileAttachment {
                return CaseFileAttachment(
                    fileName = parcel.readString(),
                    fileUrl = parcel.readString(),
                    contentType = parcel.readString())
            }

            override fun newArray(size: Int): Array<CaseFileAttachment?> {
                return arrayOfNulls(size)
            }

        }
    }
}
