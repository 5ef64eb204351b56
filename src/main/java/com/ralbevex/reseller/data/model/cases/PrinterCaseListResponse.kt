/*
 * Gson target for the hp_cases list, which is empty when absent.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class PrinterCaseListResponse (
    @SerializedName("hp_cases")
    var caseList: List<PrinterCase> = emptyList()
 )
