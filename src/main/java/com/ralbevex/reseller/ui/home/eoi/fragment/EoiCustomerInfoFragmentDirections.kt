/*
 * Provides one argument-free navigation action from customer info to owner info; the private
 * constructor leaves the companion function as the only entry point.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

public class EoiCustomerInfoFragmentDirections private constructor() {
  public companion object {
    public fun actionEoiCustomerInfoFragmentToEoiOwnerInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eoiCustomerInfoFragment_to_eoiOwnerInfoFragment)
  }
}
