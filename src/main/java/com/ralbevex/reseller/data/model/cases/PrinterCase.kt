package com.ralbevex.reseller.data.model.cases

import j7.b_2

/**
 * isSelected alone has no b_2 key and defaults to false.
 */
data class PrinterCase(
    @b_2("case_id")
    var caseId: String? = null,
    @b_2("case_details_subject")
    var caseDetailSubject: String? = null,
    @b_2("id")
    var id: Long = 0,
    @b_2("printer_name")
    var printerName: String? = null,
    var isSelected: Boolean = false
) {
}
