package com.ralbevex.reseller.data.model.customer

import com.ralbevex.reseller.data.model.customer.request.EoiPrinterItem

import j7.b_2

/**
 * By default the result is not valid and has no printers.
 */
data class CheckEoiResponse(
        @b_2(value = "is_valid")
        var isValid: Boolean = false,
        @b_2(value = "printers")
        var printers: List<EoiPrinterItem> = emptyList()
)
