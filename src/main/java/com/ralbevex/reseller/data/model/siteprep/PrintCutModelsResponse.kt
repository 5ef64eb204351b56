package com.ralbevex.reseller.data.model.siteprep

import j7.b_2

/**
 * Both lists default to empty, so a no-argument instance has nothing to iterate.
 */
data class PrintCutModelsResponse(
    @field:b_2(value = "cutter_models")
    var cutterModels: List<CutterModel> = emptyList(),
    @field:b_2(value = "printcut_models")
    var printcutModels: List<PrintcutModel> = emptyList()
)
