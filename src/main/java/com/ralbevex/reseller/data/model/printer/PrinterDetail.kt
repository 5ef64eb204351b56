package com.ralbevex.reseller.data.model.printer

import android.os.Parcel
import android.os.Parcelable

import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.siteprep.survey.CompanyInfo

import j7.b_2

class PrinterDetail() : Parcelable {

    @b_2("site_id")
    var siteId: String? = null

    @b_2("account_id")
    var accountId: String? = null

    @b_2("id")
    var id: Int = 0

    @b_2("model")
    var model: String? = null

    @b_2("name")
    var name: String? = null

    @b_2("status")
    var status: String? = null

    @b_2("serial_number")
    var serialNumber: String? = null

    @b_2("site")
    var siteDetail: SiteItem? = null

    @b_2("is_polestar_printer")
    var isPolestarPrinter: Boolean = false

    @b_2("firmware_ver")
    var firmwareVer: String? = null

    @b_2("device_status")
    var deviceStatus: String? = null

    @b_2("printer_product_name")
    var printerProductName: String? = null

    @b_2("ips_version")
    var ipsVersion: String? = null

    @b_2("product_number")
    var productNumber: String? = null

    @b_2("customer_id")
    var customerId: String? = null

    @b_2("customer")
    var customer: CompanyInfo? = null

    @b_2("device_id")
    var deviceId: String? = null

    /**
     * Reads back only the marker int. Every property of the new instance keeps its default (null,
     * 0 or false), including siteDetail and customer.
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
     * customerVip is declared after the parcel methods. It is likewise not parcelled and comes
     * back null.
     */
    @b_2("customer_vip")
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
