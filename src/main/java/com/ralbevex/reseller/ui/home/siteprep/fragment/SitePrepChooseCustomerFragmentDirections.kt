/*
 * Supplies NavDirections for the action from the customer chooser to the customer info screen. The
 * action carries no arguments, and the class cannot be instantiated.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class SitePrepChooseCustomerFragmentDirections private constructor() {
  companion object {
    fun actionSitePrepChooseCustomerFragmentToSitePrepCustomerInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sitePrepChooseCustomerFragment_to_sitePrepCustomerInfoFragment)
  }
}
