/*
 * Carries one printer's full plan record as Gson reads it: identity fields, numeric plan ids, and
 * separate trial, current and upcoming periods, each with its own start and end date strings, plus
 * cancellation and modification flags.
 */
package com.ralbevex.reseller.data.model.activeplans

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null; the two Boolean
 * flags are thus true, false or null, and the dates stay unparsed strings.
 */
data class PrinterPlanDetailResponse(
    @SerializedName("serial_number") var serialNumber: String? = null,
    @SerializedName("model") var model: String? = null,
    @SerializedName("company_name") var companyName: String? = null,
    @SerializedName("printer_plan_id") var printerPlanId: Int? = null,
    @SerializedName("plan_id") var planId: Int? = null,
    @SerializedName("plan_product_number") var planProductNumber: String? = null,
    @SerializedName("trial_plan") var trialPlan: String? = null,
    @SerializedName("trial_plan_name") var trialPlanName: String? = null,
    @SerializedName("trial_start_date") var trialStartDate: String? = null,
    @SerializedName("trial_end_date") var trialEndDate: String? = null,
    @SerializedName("plan") var plan: String? = null,
    @SerializedName("plan_start_date") var planStartDate: String? = null,
    @SerializedName("plan_end_date") var planEndDate: String? = null,
    @SerializedName("upcoming_plan") var upcomingPlan: String? = null,
    @SerializedName("upcoming_plan_start_date") var upcomingPlanStartDate: String? = null,
    @SerializedName("upcoming_plan_end_date") var upcomingPlanEndDate: String? = null,
    @SerializedName("product_number") var productNumber: String? = null,
    @SerializedName("is_cancelled") var isCancelled: Boolean? = null,
    @SerializedName("can_be_modified") var canBeModified: Boolean? = null
)
