/*
 * Builds ActionOnlyNavDirections for one action leading to the site-prep printer-info destination,
 * with no argument bundle. The private constructor prevents instances.
 */
package com.ralbevex.reseller.ui.addcustomer.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

public class AddCustomerInformationFragmentDirections private constructor() {
  public companion object {
    public fun actionAddCustomerInformationFragment2ToSitePrepPrinterInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addCustomerInformationFragment2_to_sitePrepPrinterInfoFragment)
  }
}
