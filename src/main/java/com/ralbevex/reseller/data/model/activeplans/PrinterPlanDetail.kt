package com.ralbevex.reseller.data.model.activeplans

import j7.b_2

/**
 * All fields are nullable and null by default; planEndDate is kept as an unparsed string.
 */
data class PrinterPlanDetail(
    @b_2("company_name") var companyName: String? = null,
    @b_2("model") var model: String? = null,
    @b_2("serial_number") var serialNumber: String? = null,
    @b_2("plan") var plan: String? = null,
    @b_2("plan_end_date") var planEndDate: String? = null,
    @b_2("device_id") var deviceId: String? = null
)
