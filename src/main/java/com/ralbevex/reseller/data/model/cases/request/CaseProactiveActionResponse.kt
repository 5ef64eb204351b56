package com.ralbevex.reseller.data.model.cases.request

import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerPrintersResponse

import j7.b_2

/**
 * Printers defaults to an empty mutable list, so callers can append straight away.
 */
data class CaseProactiveActionResponse(
        @b_2(value = "printers")
        var printers: MutableList<ProactiveActionCustomerPrintersResponse> = mutableListOf()
)
