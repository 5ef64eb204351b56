package com.ralbevex.reseller.data.model.printer

import android.os.Parcel
import android.os.Parcelable

import j7.b_2

class PrinterDetailView() : Parcelable {
    @b_2("device_id")
    var deviceId: String? = null

    @b_2("site_prep_status")
    var sitePrepStatus: String? = null

    @b_2("name")
    var name: String? = null

    @b_2("display_name")
    var displayName: String? = null

    @b_2("printer_image_url")
    var printerImageUrl: String? = null

    /**
     * Counts and monthly figures are held as strings, so callers must parse them before doing
     * arithmetic.
     */
    @b_2("alert_count")
    var alertCount: String? = null

    @b_2("monthly_sqm")
    var monthlySqm: String? = null

    @b_2("monthly_ink")
    var monthlyInk: String? = null

    @b_2("eoi_status")
    var eoiStatus: String? = null

    @b_2("warranty_end_date")
    var warrantyEndDate: String? = null

    @b_2("contracts_end_date")
    var contractsEndDate: String? = null

    @b_2("site_prep_status_updated_at")
    var sitePrepStatusUpdatedAt: String? = null

    @b_2("printer_product_name")
    var printerProductName: String? = null

    @b_2("product_number")
    var productNumber: String? = null

    @b_2("serial_number")
    var serialNumber: String? = null

    @b_2("customer_id")
    var customerId: String? = null

    @b_2("customer_name")
    var customerName: String? = null

    /**
     * Only the marker int is consumed. All seventeen properties come back null after unparcelling,
     * so parcelling keeps the type but none of the data.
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
