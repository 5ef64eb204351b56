/*
 * Wraps one navigation action id in ActionOnlyNavDirections, so navigating with it passes no
 * arguments. The private constructor leaves the companion function as the only way in.
 */
package com.ralbevex.reseller.ui.addcustomer.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

public class AddCompanyInformationFragmentDirections private constructor() {
  public companion object {
    public fun actionAddCompanyInformationFragment2ToAddCompanyLocationFragment2():
        NavDirections = ActionOnlyNavDirections(R.id.action_addCompanyInformationFragment2_to_addCompanyLocationFragment2)
  }
}
