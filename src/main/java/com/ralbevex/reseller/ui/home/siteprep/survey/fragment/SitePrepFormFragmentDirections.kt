/*
 * Offers one navigation action, from this form to the survey beginning screen, as argument-free
 * NavDirections reachable only through the companion.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class SitePrepFormFragmentDirections private constructor() {
  companion object {
    fun actionSitePrepFormFragmentToSitePrepSurveyBeginningFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sitePrepFormFragment_to_sitePrepSurveyBeginningFragment)
  }
}
