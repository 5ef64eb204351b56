/*
 * Gives an argument-free NavDirections for the action from the checklist screen to the customer
 * survey signature screen; the private constructor leaves only the companion factory.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class OperatorsTrainingChecklistFragmentDirections private constructor() {
  companion object {
    fun actionOperatorsTrainingChecklistFragmentToEoiCustomerSurveySignatureFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_operatorsTrainingChecklistFragment_to_eoiCustomerSurveySignatureFragment)
  }
}
