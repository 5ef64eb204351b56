/*
 * Gives the operator-info screen a typed navigation action to the operators training checklist
 * screen, with no arguments.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class EoiOperatorInfoFragmentDirections private constructor() {
  companion object {
    /**
     * The action id must exist in the nav graph that is current when navigate runs.
     */
    fun actionEoiOperatorInfoFragmentToOperatorsTrainingChecklistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eoiOperatorInfoFragment_to_operatorsTrainingChecklistFragment)
  }
}
