/*
 * Offers one argument-free navigation action from the accessories screen to the RIP screen, while
 * the fragment itself navigates by destination id.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class EoiAccessoriesFragmentDirections private constructor() {
  companion object {
    fun actionEoiAccessoriesFragmentToEoiRIPFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eoiAccessoriesFragment_to_eoiRIPFragment)
  }
}
