/*
 * A Serializable name/value entry whose count defaults to zero and whose isSelected defaults to
 * true, unlike FilterCustomerModel's.
 */
package com.ralbevex.reseller.data.model.bottomSheet

import java.io.Serializable

data class SubCategoryModel(
    val name: String,
    val value: String,
    val count: Int = 0,
    var isSelected: Boolean = true,
    val isSunSpot: Boolean = false
) : Serializable
