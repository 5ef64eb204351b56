/*
 * Supplies argument-free NavDirections for the move from the customer info screen to the site
 * preparation form, reached only through the companion.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class SitePrepSurveyCustomerInfoFragmentDirections private constructor() {
  companion object {
    fun actionSitePrepSurveyCustomerInfoFragmentToSitePrepFormFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_sitePrepSurveyCustomerInfoFragment_to_sitePrepFormFragment)
  }
}
