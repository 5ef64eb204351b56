/*
 * Describes one printer as returned in JSON, mapped by Gson through the SerializedName keys. It
 * holds identifiers, model and status text, firmware and IPS versions, and nested site and
 * customer objects. Parcelling writes one marker int and the Parcel constructor reads it back. A
 * copy rebuilt through CREATOR has null references, an id of 0 and isPolestarPrinter false,
 * whatever the sent instance held.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcel
import android.os.Parcelable

import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.siteprep.survey.CompanyInfo

import com.google.gson.annotations.SerializedName

class PrinterDetail() : Parcelable {

    @SerializedName("site_id")
    var siteId: String? = null

    @SerializedName("account_id")
    var accountId: String? = null

    /**
     * Stays 0 when the key is absent, since the no-argument constructor sets the default before
     * any JSON value is applied.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("model")
    var model: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("serial_number")
    var serialNumber: String? = null

    /**
     * Nested JSON object mapped to SiteItem; null when the response has no site key.
     */
    @SerializedName("site")
    var siteDetail: SiteItem? = null

    @SerializedName("is_polestar_printer")
    var isPolestarPrinter: Boolean = false

    @SerializedName("firmware_ver")
    var firmwareVer: String? = null

    @SerializedName("device_status")
    var deviceStatus: String? = null

    @SerializedName("printer_product_name")
    var printerProductName: String? = null

    @SerializedName("ips_version")
    var ipsVersion: String? = null

    @SerializedName("product_number")
    var productNumber: String? = null

    @SerializedName("customer_id")
    var customerId: String? = null

    @SerializedName("customer")
    var customer: CompanyInfo? = null

    @SerializedName("device_id")
    var deviceId: String? = null

    /**
     * Consumes the marker int so the read position moves past exactly what writeToParcel wrote.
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

    /**
     * Declared after the Parcelable methods but mapped by Gson like the other properties, and,
     * like them, not carried through a parcel.
     */
    @SerializedName("customer_vip")
    var customerVip: String? = null

    companion object CREATOR : Parcelable.Creator<PrinterDetail> {
        override fun createFromParcel(parcel: Parcel): PrinterDetail {
            return PrinterDetail(parcel)
        }

        override fun newArray(size: Int): Array<PrinterDetail?> {
            return arrayOfNulls(size)
        }
    }
}
