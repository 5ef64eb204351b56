package com.ralbevex.reseller.data.model.activeplans

import j7.b_2

/**
 * Every field defaults to null, so the Boolean flags isCancelled and canBeModified can be neither
 * true nor false. The trial, current and upcoming plans each keep their start and end dates as
 * unparsed strings.
 */
data class PrinterPlanDetailResponse(
    @b_2("serial_number") var serialNumber: String? = null,
    @b_2("model") var model: String? = null,
    @b_2("company_name") var companyName: String? = null,
    @b_2("printer_plan_id") var printerPlanId: Int? = null,
    @b_2("plan_id") var planId: Int? = null,
    @b_2("plan_product_number") var planProductNumber: String? = null,
    @b_2("trial_plan") var trialPlan: String? = null,
    @b_2("trial_plan_name") var trialPlanName: String? = null,
    @b_2("trial_start_date") var trialStartDate: String? = null,
    @b_2("trial_end_date") var trialEndDate: String? = null,
    @b_2("plan") var plan: String? = null,
    @b_2("plan_start_date") var planStartDate: String? = null,
    @b_2("plan_end_date") var planEndDate: String? = null,
    @b_2("upcoming_plan") var upcomingPlan: String? = null,
    @b_2("upcoming_plan_start_date") var upcomingPlanStartDate: String? = null,
    @b_2("upcoming_plan_end_date") var upcomingPlanEndDate: String? = null,
    @b_2("product_number") var productNumber: String? = null,
    @b_2("is_cancelled") var isCancelled: Boolean? = null,
    @b_2("can_be_modified") var canBeModified: Boolean? = null
)
