package com.ralbevex.reseller.data.model.cases.request

import j7.b_2

/**
 * Both values default to null, so callers must null-check each one.
 */
data class CaseProactiveActionPrinterInfo(
        @b_2(value = "pn")
        var pn: String? = null,
        @b_2(value = "sn")
        var sn: String? = null
)
