/*
 * Holds action-only navigation directions from this screen to the add-customer form and to printer
 * info; neither carries arguments, so any data must go in a separate bundle.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import com.ralbevex.reseller.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SitePrepCustomerInfoFragmentDirections private constructor() {
  companion object {
    fun actionSitePrepCustomerInfoFragmentToAddCustomerInformationFragmentSitePrep(): NavDirections
        = ActionOnlyNavDirections(R.id.action_sitePrepCustomerInfoFragment_to_addCustomerInformationFragment_site_prep)

    fun actionSitePrepCustomerInfoFragmentToSitePrepPrinterInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sitePrepCustomerInfoFragment_to_sitePrepPrinterInfoFragment)
  }
}
