package com.ralbevex.reseller.data.model.siteprep

import j7.b_2

/**
 * Both fields default to empty strings rather than null.
 */
data class Language(
    @field:b_2(value = "code")
    var code: String = "",

    @field:b_2(value = "language")
    var language: String = ""
)
