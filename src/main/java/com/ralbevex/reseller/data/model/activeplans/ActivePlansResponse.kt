package com.ralbevex.reseller.data.model.activeplans

import j7.b_2

/**
 * printerDetails defaults to an empty list, not null; count defaults to null.
 */
data class ActivePlansResponse(
    @b_2("count") var count: Int? = null,
    @b_2("printer_details") var printerDetails: List<PrinterPlanDetail> = ArrayList()
)
