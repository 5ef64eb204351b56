/*
 * Gives the action from the checklist screen to the site-prep form screen as NavDirections without
 * arguments, so any bundle must be supplied separately.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import com.ralbevex.reseller.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SitePrepSurveyChecklistFragmentDirections private constructor() {
  companion object {
    public fun actionSitePrepSurveyChecklistFragmentToSitePrepFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sitePrepSurveyChecklistFragment_to_sitePrepFormFragment)
  }
}
