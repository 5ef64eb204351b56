/*
 * Gives the installer-info screen a typed, argument-free navigation action that leads to the
 * printer-info screen.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

/**
 * The private constructor allows no instances, so callers use the companion function only.
 */
class EoiInstallerInfoFragmentDirections private constructor() {
  companion object {
    fun actionEoiInstallerInfoFragmentToEoiPrinterInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eoiInstallerInfoFragment_to_eoiPrinterInfoFragment)
  }
}
