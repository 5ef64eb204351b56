/*
 * Supplies a NavDirections object for the action from the service engineer screen to the site
 * preparation form screen, with no arguments.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class ServiceEngineerInfoFragmentDirections private constructor() {
  companion object {
    fun actionServiceEngineerInfoFragmentToSitePrepFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serviceEngineerInfoFragment_to_sitePrepFormFragment)
  }
}
