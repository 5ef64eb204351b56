/*
 * Wraps the printers array Gson reads into a mutable list of
 * ProactiveActionCustomerPrintersResponse, which starts empty so callers can add entries to it.
 */
package com.ralbevex.reseller.data.model.cases.request

import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerPrintersResponse

import com.google.gson.annotations.SerializedName

data class CaseProactiveActionResponse(
        @SerializedName(value = "printers")
        var printers: MutableList<ProactiveActionCustomerPrintersResponse> = mutableListOf()
)
