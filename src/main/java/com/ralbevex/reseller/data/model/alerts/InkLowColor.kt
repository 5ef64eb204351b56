package com.ralbevex.reseller.data.model.alerts

import j7.b_2

/**
 * Both fields are nullable vars, so readers must handle a missing color or product number.
 */
data class InkLowColor(
    @b_2("product_number")
    var productNumber: String? = null,
    @b_2("color")
    var color: String? = null
)
