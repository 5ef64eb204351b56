package com.ralbevex.reseller.data.model.siteprep

import com.google.gson.annotations.SerializedName

/**
 * A printer model that can be sold as a print-and-cut solution; same shape as [CutterModel].
 */
data class PrintcutModel(
    @field:SerializedName(value = "id")
    var id: Int? = null,
    @field:SerializedName(value = "category")
    var category: String? = null,
    @field:SerializedName(value = "display_name")
    var displayName: String? = null,
    @field:SerializedName(value = "name")
    var name: String? = null,
    @field:SerializedName(value = "model_name")
    var modelName: String? = null
)
