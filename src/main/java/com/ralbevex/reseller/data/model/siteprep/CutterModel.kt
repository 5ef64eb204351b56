package com.ralbevex.reseller.data.model.siteprep

import j7.b_2

/**
 * All fields are nullable and default to null, so id may be absent.
 */
data class CutterModel(
    @field:b_2(value = "id")
    var id: Int? = null,
    @field:b_2(value = "category")
    var category: String? = null,
    @field:b_2(value = "display_name")
    var displayName: String? = null,
    @field:b_2(value = "name")
    var name: String? = null,
    @field:b_2(value = "model_name")
    var modelName: String? = null
)
