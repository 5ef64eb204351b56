package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

/**
 * isSelected alone has no SerializedName key and defaults to false.
 */
data class PrinterCase(
    @SerializedName("case_id")
    var caseId: String? = null,
    @SerializedName("case_details_subject")
    var caseDetailSubject: String? = null,
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("printer_name")
    var printerName: String? = null,
    var isSelected: Boolean = false
) {
}
