/*
 * Navigation action from the spare parts screen to the feedback screen, which carries no
 * arguments.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class EoiSparePartsFragmentDirections private constructor() {
  companion object {
    fun actionEoiSparePartsFragmentToEoiFeedbackFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_eoiSparePartsFragment_to_eoiFeedbackFragment)
  }
}
