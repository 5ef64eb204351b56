/*
 * Describes one cutter model from the server JSON. Every property is nullable and defaults to
 * null, so Kotlin also generates a no-argument constructor that Gson can use.
 */
package com.ralbevex.reseller.data.model.siteprep

import com.google.gson.annotations.SerializedName

data class CutterModel(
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
