/*
 * A serializable list entry that holds an id, a name, a selection flag and an isOther flag.
 */
package com.ralbevex.reseller.data.model.eoi

import java.io.Serializable

data class SingleSelectionModel(
    var id: String = "",
    var name: String = "",
    var isSelected: Boolean = false,
    var isOther: Boolean = false
) : Serializable
