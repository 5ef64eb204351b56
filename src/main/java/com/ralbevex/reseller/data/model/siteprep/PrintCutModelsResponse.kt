/*
 * Gson-mapped lists of cutter and print-cut models; each defaults to an empty list when its key is
 * absent.
 */
package com.ralbevex.reseller.data.model.siteprep

import com.google.gson.annotations.SerializedName

data class PrintCutModelsResponse(
    @field:SerializedName(value = "cutter_models")
    var cutterModels: List<CutterModel> = emptyList(),
    @field:SerializedName(value = "printcut_models")
    var printcutModels: List<PrintcutModel> = emptyList()
)
