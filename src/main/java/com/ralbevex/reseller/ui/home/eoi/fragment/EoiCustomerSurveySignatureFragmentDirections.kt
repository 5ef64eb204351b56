/*
 * Builds the navigation action from the signature screen to the survey form, using only its action
 * id and no arguments.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class EoiCustomerSurveySignatureFragmentDirections private constructor() {
  companion object {
    fun actionEoiCustomerSurveySignatureFragmentToEoiSurveyFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eoiCustomerSurveySignatureFragment_to_eoiSurveyFormFragment)
  }
}
