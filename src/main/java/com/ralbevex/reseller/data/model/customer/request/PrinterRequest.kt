/*
 * Holds the printer details a request sends, mapped to JSON keys through Gson annotations, and
 * moves them between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must keep the same field order, because a Parcel is read back by position. A nested SiteItem
 * travels behind an int presence flag.
 */
package com.ralbevex.reseller.data.model.customer.request

import android.os.Parcel
import android.os.Parcelable

import com.ralbevex.reseller.data.model.customer.SiteItem

import com.google.gson.annotations.SerializedName

/**
 * modelName and siteItem carry no SerializedName, so Gson uses their property names as JSON keys.
 */
data class PrinterRequest(

    @SerializedName("model")
    var model: String? = null,

    @SerializedName("serial_number")
    var serialNumber: String? = null,

    @SerializedName("site_unique_id")
    var siteUniqueId: String? = null,

    @SerializedName("site_source")
    var siteSource: String? = null,

    var modelName: String? = null,

    @SerializedName("same_as_company_location")
    var sameAsCompanyLocation: Boolean = false,

    @SerializedName("site_prep_id")
    var sitePrepId: String? = null,
    var siteItem: SiteItem? = null
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel wrote them. The Boolean comes back from an
     * int, where any non-zero value is true, and a flag of 0 yields a null siteItem without
     * reading any SiteItem fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else SiteItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(model)
        parcel.writeString(serialNumber)
        parcel.writeString(siteUniqueId)
        parcel.writeString(siteSource)
        parcel.writeString(modelName)
        parcel.writeInt(if (sameAsCompanyLocation) 1 else 0)
        parcel.writeString(sitePrepId)
        // The presence flag lets the reader tell null from a written SiteItem: null writes only 0,
        // and otherwise 1 is written followed by the SiteItem's own fields.
        if (siteItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            siteItem?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the static field it uses to rebuild instances and
     * typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<PrinterRequest> {
        override fun createFromParcel(parcel: Parcel): PrinterRequest {
            return PrinterRequest(parcel)
        }

        override fun newArray(size: Int): Array<PrinterRequest?> {
            return arrayOfNulls(size)
        }
    }
}
