/*
 * Holds a message and a limit from a save response, with @field: placing each Gson name on the
 * backing field.
 */
package com.ralbevex.reseller.data.model.coveragearea

import com.google.gson.annotations.SerializedName

data class SaveCoverageAreaResponse(
        @field:SerializedName(value = "message")
        val message: String? = null,
        @field:SerializedName(value = "limit")
        var limit: Int = 0
)
