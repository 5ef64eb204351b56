/*
 * Carries the single navigation argument isOpenedFromSideMenu for the coverage area screen and
 * converts it to and from a Bundle or a SavedStateHandle under the same key. Both readers fall
 * back to true when the key is absent, which matches the constructor default.
 */
package com.ralbevex.reseller.ui.home.coveragearea.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CoverageAreaFragmentArgs(
    val isOpenedFromSideMenu: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isOpenedFromSideMenu", this.isOpenedFromSideMenu)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isOpenedFromSideMenu"] = this.isOpenedFromSideMenu
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoverageAreaFragmentArgs {
            bundle.setClassLoader(CoverageAreaFragmentArgs::class.java.getClassLoader())
            val __isOpenedFromSideMenu : Boolean
            // A missing key yields true, so a bundle from a caller that passed nothing reads as
            // opened from the side menu.
            if (bundle.containsKey("isOpenedFromSideMenu")) {
                __isOpenedFromSideMenu = bundle.getBoolean("isOpenedFromSideMenu")
            } else {
                __isOpenedFromSideMenu = true
            }
            return CoverageAreaFragmentArgs(__isOpenedFromSideMenu)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CoverageAreaFragmentArgs {
            val __isOpenedFromSideMenu : Boolean?
            if (savedStateHandle.contains("isOpenedFromSideMenu")) {
                __isOpenedFromSideMenu = savedStateHandle["isOpenedFromSideMenu"]
                // Unlike the Bundle path, a key that is present but mapped to null is rejected
                // rather than defaulted, because the field is a non-null Boolean.
                if (__isOpenedFromSideMenu == null) {
                    throw IllegalArgumentException("Argument \"isOpenedFromSideMenu\" of type boolean does not support null values")
                }
            } else {
                __isOpenedFromSideMenu = true
            }
            return CoverageAreaFragmentArgs(__isOpenedFromSideMenu)
        }
    }
}
