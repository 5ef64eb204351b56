package com.ralbevex.reseller.data.model.coveragearea

import j7.b_2

/**
 * These annotations target the backing fields, unlike the default target used elsewhere.
 */
data class SaveCoverageAreaResponse(
        @field:b_2(value = "message")
        val message: String? = null,
        @field:b_2(value = "limit")
        var limit: Int = 0
)
