/*
 * Holds one case record that Gson reads from JSON, with each property bound to its snake_case key.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class AssignedCases(
    @SerializedName("case_id") var caseId: String? = null,
    @SerializedName("case_status") var caseStatus: String? = null,
    @SerializedName("case_details_subject") var caseDetailsSubject: String? = null,
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("printer_name") var printerName: String? = null,
    @SerializedName("serial_number") var serialNumber: String? = null,
    @SerializedName("customer_name") var customerName: String? = null,
    @SerializedName("error_codes") var errorCodes: Any? = null,
    @SerializedName("created_at") var createdAt: String? = null
)
