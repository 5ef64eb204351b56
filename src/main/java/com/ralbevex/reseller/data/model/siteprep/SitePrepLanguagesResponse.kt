package com.ralbevex.reseller.data.model.siteprep

import j7.b_2

/**
 * When built without an argument, languages starts as an empty list.
 */
data class SitePrepLanguagesResponse(
    @field:b_2("languages")
    var languages: List<Language> = listOf()
)
