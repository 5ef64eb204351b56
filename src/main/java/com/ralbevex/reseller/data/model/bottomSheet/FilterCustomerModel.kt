/*
 * A Serializable entry holding a name and count, mutable selection, expansion and clickability
 * flags, an optional id, and a mutable list of SubCategoryModel items.
 */
package com.ralbevex.reseller.data.model.bottomSheet

import java.io.Serializable

data class FilterCustomerModel(
    val name: String, val count: Int, var isSelected: Boolean = false,
    var isExpandable: Boolean = false, var subCategoryItems: ArrayList<SubCategoryModel> = arrayListOf<SubCategoryModel>(),
    var id: String? = null, var isClickable: Boolean = true
) : Serializable
