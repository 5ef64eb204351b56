/*
 * Groups the texts and optional icon id for one text input.
 */
package com.ralbevex.reseller.data.model

data class ResellerTextInputModel(
    val labelText: String? = null,
    val editTextValue: String? = null,
    val helperText: String? = null,
    val drawableIcon: Int? = null
)
