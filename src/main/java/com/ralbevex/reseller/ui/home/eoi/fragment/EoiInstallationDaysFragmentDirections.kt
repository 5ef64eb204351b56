/*
 * Gives the installation-days screen a typed navigation action to the obstacles screen; the action
 * carries no arguments.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class EoiInstallationDaysFragmentDirections private constructor() {
  companion object {
    /**
     * This uses the action id, not the destination id, so the nav graph must declare this action.
     */
    fun actionEoiInstallationDaysFragmentToEoiObstaclesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eoiInstallationDaysFragment_to_eoiObstaclesFragment)
  }
}
