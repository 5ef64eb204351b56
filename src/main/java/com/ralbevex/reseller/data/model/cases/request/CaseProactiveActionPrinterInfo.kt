/*
 * Carries a printer's pn and sn strings for Gson, each null when its key is absent.
 */
package com.ralbevex.reseller.data.model.cases.request

import com.google.gson.annotations.SerializedName

data class CaseProactiveActionPrinterInfo(
        @SerializedName(value = "pn")
        var pn: String? = null,
        @SerializedName(value = "sn")
        var sn: String? = null
)
