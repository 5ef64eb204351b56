/*
 * Holds a toolbar's display state: title, back-button text and enabled flag, plus a View
 * visibility constant per part, with most parts hidden by default.
 */
package com.ralbevex.reseller.presentation.viewmodel

import android.view.View

data class ToolbarModel(
    var title: String,
    var isMenuVisible: Int = View.VISIBLE,
    var isBackButtonVisible: Int = View.GONE,
    var backButtonText: String = "",
    var isTitleVisible: Int = View.VISIBLE,
    var isFragmentTitleVisible: Int = View.GONE,
    var isOptionTextVisible: Int = View.GONE,
    var isInfoVisible: Int = View.GONE,
    var isBackButtonEnabled: Boolean = true
)
