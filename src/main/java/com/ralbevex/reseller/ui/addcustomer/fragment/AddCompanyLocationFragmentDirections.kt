/*
 * Returns one argument-free navigation action toward the site-prep customer-information
 * destination. The class cannot be instantiated; callers use the companion function.
 */
package com.ralbevex.reseller.ui.addcustomer.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

public class AddCompanyLocationFragmentDirections private constructor() {
  public companion object {
    public fun actionAddCompanyLocationFragment2ToAddCustomerInformationFragmentSitePrep():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_addCompanyLocationFragment2_to_addCustomerInformationFragment_site_prep)
  }
}
