/*
 * Gives the owner-info screen a typed, argument-free navigation action to the operator-info
 * screen.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class EoiOwnerInfoFragmentDirections private constructor() {
  companion object {
    /**
     * Callers pass this to NavController.navigate; the action carries no arguments.
     */
    fun actionEoiOwnerInfoFragmentToEoiOperatorInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eoiOwnerInfoFragment_to_eoiOperatorInfoFragment)
  }
}
