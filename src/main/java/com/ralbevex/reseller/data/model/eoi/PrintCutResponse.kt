/*
 * Gson reads the printcut_solutions array into this list, which starts out empty.
 */
package com.ralbevex.reseller.data.model.eoi

import com.google.gson.annotations.SerializedName

data class PrintCutResponse(
    @field:SerializedName("printcut_solutions")
    var printCutSolutions: List<PrintCutSolution> = mutableListOf()
)
