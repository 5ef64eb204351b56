/*
 * Gives the obstacles screen a typed navigation action to the spare-parts screen, with no
 * arguments.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class EoiObstaclesFragmentDirections private constructor() {
  companion object {
    /**
     * The result is an ActionOnlyNavDirections, so its argument bundle is empty.
     */
    fun actionEoiObstaclesFragmentToEoiSparePartsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eoiObstaclesFragment_to_eoiSparePartsFragment)
  }
}
