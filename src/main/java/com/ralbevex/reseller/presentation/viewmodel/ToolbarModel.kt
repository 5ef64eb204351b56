package com.ralbevex.reseller.presentation.viewmodel

import android.content.res.Resources
import android.view.View
import com.ralbevex.reseller.R

/**
 * The Int flags hold View visibility constants such as View.VISIBLE and View.GONE, not Booleans.
 */
data class ToolbarModel(
    var title: String,
    var isMenuVisible: Int = View.VISIBLE,
    var isBackButtonVisible: Int = View.GONE,
    var backButtonText: String = Resources.getSystem().getString(R.string.home),
    var isTitleVisible: Int = View.VISIBLE,
    var isFragmentTitleVisible: Int = View.GONE,
    var isOptionTextVisible: Int = View.GONE,
    var isInfoVisible: Int = View.GONE,
    var isBackButtonEnabled: Boolean = true
)
