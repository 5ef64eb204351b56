/*
 * Supplies the navigation action from the home screen to the EOI screen, which carries no
 * arguments.
 */
package com.ralbevex.reseller.ui.home.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToEoiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_eoiFragment)
  }
}
