/*
 * Holds a printer summary for display: names, image address, alert count, monthly usage, status
 * values and contract dates, each a nullable string keyed by SerializedName for Gson. Counts,
 * usage figures and dates arrive as strings, so parsing them falls to the caller. Parcelling
 * carries one marker int only, so an instance rebuilt through CREATOR has every field null.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PrinterDetailView() : Parcelable {
    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("site_prep_status")
    var sitePrepStatus: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("display_name")
    var displayName: String? = null

    @SerializedName("printer_image_url")
    var printerImageUrl: String? = null

    /**
     * Kept as a String rather than an Int, so a caller must parse it before arithmetic and handle
     * null when the key is missing.
     */
    @SerializedName("alert_count")
    var alertCount: String? = null

    @SerializedName("monthly_sqm")
    var monthlySqm: String? = null

    @SerializedName("monthly_ink")
    var monthlyInk: String? = null

    @SerializedName("eoi_status")
    var eoiStatus: String? = null

    @SerializedName("warranty_end_date")
    var warrantyEndDate: String? = null

    @SerializedName("contracts_end_date")
    var contractsEndDate: String? = null

    /**
     * Timestamp for the last change of sitePrepStatus, kept as raw text with no parsing here.
     */
    @SerializedName("site_prep_status_updated_at")
    var sitePrepStatusUpdatedAt: String? = null

    @SerializedName("printer_product_name")
    var printerProductName: String? = null

    @SerializedName("product_number")
    var productNumber: String? = null

    @SerializedName("serial_number")
    var serialNumber: String? = null

    @SerializedName("customer_id")
    var customerId: String? = null

    @SerializedName("customer_name")
    var customerName: String? = null

    /**
     * Reads the marker back so the parcel's position matches what writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is written; the fields are not parcelled.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrinterDetailView> {
        override fun createFromParcel(parcel: Parcel): PrinterDetailView {
            return PrinterDetailView(parcel)
        }

        override fun newArray(size: Int): Array<PrinterDetailView?> {
            return arrayOfNulls(size)
        }
    }
}
