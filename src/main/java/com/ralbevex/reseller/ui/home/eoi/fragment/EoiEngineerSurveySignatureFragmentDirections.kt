/*
 * Supplies the single navigation action from the signature screen to the survey form as
 * argument-free NavDirections; the private constructor leaves only the companion factory.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import com.ralbevex.reseller.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class EoiEngineerSurveySignatureFragmentDirections private constructor() {
    companion object {
        fun actionEoiEngineerSurveySignatureFragmentToEoiSurveyFormFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_eoiEngineerSurveySignatureFragment_to_eoiSurveyFormFragment)
    }
}
