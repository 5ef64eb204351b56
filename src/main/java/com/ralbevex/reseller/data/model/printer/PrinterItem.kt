/*
 * Represents one printer in a customer printer list, filled by Gson from JSON. It is Serializable,
 * so the whole object can be passed around. Through CustomerPrinterType it reports TYPE_PRINTER
 * and offers siteHeaderTitle as its site label. That title starts empty and is set only through
 * setCustomerHeaderTitle.
 */
package com.ralbevex.reseller.data.model.printer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PrinterItem : Serializable, CustomerPrinterType {

    /**
     * Nullable even though it starts at 0, so callers still have to handle a null id.
     */
    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("model_type")
    var modelType: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * displayName, isSelected and siteHeaderTitle carry no SerializedName key, unlike the other properties.
     */
    var displayName: String? = null

    @SerializedName("device_status")
    var deviceStatus: String? = null

    @SerializedName("eoi_status")
    var eoiStatus: String? = null

    @SerializedName("cases_count")
    var casesCount: Int = 0

    @SerializedName("actions_count")
    var actionsCount: Int = 0

    @SerializedName("is_printer_model")
    var isPrinterModel: Boolean = false

    @SerializedName("is_cutter_model")
    var isCutterModel: Boolean = false

    @SerializedName("is_printer_and_cutter_model")
    var isPrinterAndCutterModel: Boolean = false

    @SerializedName("warranty")
    var warranty: String? = null

    @SerializedName("warranty_date")
    var warrantyDate: String? = null

    @SerializedName("coverage_status")
    var coverageStatus: Boolean = false

    @SerializedName("plan_name")
    var planName: String? = null

    @SerializedName("plan_end_date")
    var planEndDate: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    /**
     * Defaults to true, unlike the other Boolean flags, so a response that omits
     * case_management_enabled leaves case management enabled.
     */
    @SerializedName("case_management_enabled")
    var caseManagementEnabled: Boolean = true

    @SerializedName("product_number")
    var productNumber: String? = null

    @SerializedName("serial_number")
    var serialNumber: String? = null

    @SerializedName("site_prep_status")
    var sitePrepStatus: String? = null

    @SerializedName("customer_name")
    var customerName: String? = null

    /**
     * Local selection state with no JSON key. As a plain property it is still included in Java
     * serialization.
     */
    var isSelected: Boolean = false

    var siteHeaderTitle: String = ""

    /**
     * Always returns TYPE_PRINTER, whatever isPrinterModel, isCutterModel or
     * isPrinterAndCutterModel hold.
     */
    override fun getCustomerPrinterType(): Int {
        return CustomerPrinterType.TYPE_PRINTER
    }

    /**
     * Returns an empty string until setCustomerHeaderTitle has been called.
     */
    override fun getSiteLabelText(): String {
        return siteHeaderTitle
    }

    fun setCustomerHeaderTitle(title: String) {
        siteHeaderTitle = title
    }
}
