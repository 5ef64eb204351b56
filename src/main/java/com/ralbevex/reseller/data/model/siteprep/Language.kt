/*
 * Pairs a language code with its language string, both defaulting to empty strings.
 */
package com.ralbevex.reseller.data.model.siteprep

import com.google.gson.annotations.SerializedName

data class Language(
    @field:SerializedName(value = "code")
    var code: String = "",

    @field:SerializedName(value = "language")
    var language: String = ""
)
