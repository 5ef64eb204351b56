/*
 * Defines the navigation action from the site-prep survey operator list to the site-prep form,
 * which carries no arguments; the class cannot be instantiated.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class SitePrepSurveyOperatorListFragmentDirections private constructor() {
  public companion object {
    public fun actionSitePrepSurveyOperatorListFragmentToSitePrepFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sitePrepSurveyOperatorListFragment_to_sitePrepFormFragment)
  }
}
