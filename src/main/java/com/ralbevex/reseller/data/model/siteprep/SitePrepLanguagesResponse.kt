/*
 * Holds the parsed languages list, which starts empty by default.
 */
package com.ralbevex.reseller.data.model.siteprep

import com.google.gson.annotations.SerializedName

data class SitePrepLanguagesResponse(
    @field:SerializedName("languages")
    var languages: List<Language> = listOf()
)
