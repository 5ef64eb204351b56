package com.ralbevex.reseller.data.model.siteprep

import com.google.gson.annotations.SerializedName

/**
 * The printers suggested for pairing with a site preparation.
 */
data class PrinterSuggestionResponse(
    @field:SerializedName("suggested_printer_list")
    var suggestedPrinterList: ArrayList<PrinterSuggestion> = arrayListOf()
)
