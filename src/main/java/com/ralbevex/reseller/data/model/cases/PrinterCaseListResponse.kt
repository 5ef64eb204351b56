package com.ralbevex.reseller.data.model.cases

import j7.b_2

/**
 * caseList starts empty, so a new instance holds no cases, never null.
 */
data class PrinterCaseListResponse (
    @b_2("hp_cases")
    var caseList: List<PrinterCase> = emptyList()
 )
