package com.ralbevex.reseller.data.model.printer

import j7.b_2

import java.io.Serializable

/**
 * Every property is a string, number or boolean, so default Java serialization covers all fields.
 */
class PrinterItem : Serializable, CustomerPrinterType {

    @b_2("id")
    var id: Int? = 0

    @b_2("device_id")
    var deviceId: String? = null

    @b_2("model_type")
    var modelType: String? = null

    @b_2("name")
    var name: String? = null

    /**
     * displayName, isSelected and siteHeaderTitle carry no b_2 key, unlike the other properties.
     */
    var displayName: String? = null

    @b_2("device_status")
    var deviceStatus: String? = null

    @b_2("eoi_status")
    var eoiStatus: String? = null

    @b_2("cases_count")
    var casesCount: Int = 0

    @b_2("actions_count")
    var actionsCount: Int = 0

    @b_2("is_printer_model")
    var isPrinterModel: Boolean = false

    @b_2("is_cutter_model")
    var isCutterModel: Boolean = false

    @b_2("is_printer_and_cutter_model")
    var isPrinterAndCutterModel: Boolean = false

    @b_2("warranty")
    var warranty: String? = null

    @b_2("warranty_date")
    var warrantyDate: String? = null

    @b_2("coverage_status")
    var coverageStatus: Boolean = false

    @b_2("plan_name")
    var planName: String? = null

    @b_2("plan_end_date")
    var planEndDate: String? = null

    @b_2("image_url")
    var imageUrl: String? = null

    /**
     * Defaults to true, unlike the other flags, which default to false.
     */
    @b_2("case_management_enabled")
    var caseManagementEnabled: Boolean = true

    @b_2("product_number")
    var productNumber: String? = null

    @b_2("serial_number")
    var serialNumber: String? = null

    @b_2("site_prep_status")
    var sitePrepStatus: String? = null

    @b_2("customer_name")
    var customerName: String? = null

    var isSelected: Boolean = false

    var siteHeaderTitle: String = ""

    /**
     * Always returns 1, whatever isPrinterModel, isCutterModel or isPrinterAndCutterModel say.
     */
    override fun getCustomerPrinterType(): Int {
        return 1
    }

    override fun getSiteLabelText(): String {
        return siteHeaderTitle
    }

    /**
     * Sets the same siteHeaderTitle that getSiteLabelText returns.
     */
    fun setCustomerHeaderTitle(title: String) {
        siteHeaderTitle = title
    }
}
