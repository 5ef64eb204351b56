/*
 * Supplies argument-free NavDirections for the move from the company info screen to the service
 * engineer info screen, reached only through the companion.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class SitePrepSurveyCompanyInfoFragmentDirections private constructor() {
  companion object {
    fun actionSitePrepSurveyCompanyInfoFragmentToServiceEngineerInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_sitePrepSurveyCompanyInfoFragment_to_serviceEngineerInfoFragment)
  }
}
