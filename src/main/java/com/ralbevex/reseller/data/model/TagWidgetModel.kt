/*
 * Describes a tag's text and colors; background has no default, while textColor defaults to
 * R.color.color_white.
 */
package com.ralbevex.reseller.data.model

import com.ralbevex.reseller.R

data class TagWidgetModel(
    val text: String? = null,
    val background: Int?,
    val textColor: Int? = R.color.color_white
)
