package com.ralbevex.reseller.data.model.eoi

import j7.b_2

/**
 * With no argument, the solutions list starts empty rather than null.
 */
data class PrintCutResponse(
    @field:b_2("printcut_solutions")
    var printCutSolutions: List<PrintCutSolution> = mutableListOf()
)
