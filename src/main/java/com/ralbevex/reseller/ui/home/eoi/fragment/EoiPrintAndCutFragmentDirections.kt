/*
 * Offers the navigation action from the print and cut screen to the accessories screen as a
 * ready-made NavDirections object.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class EoiPrintAndCutFragmentDirections private constructor() {

    companion object {
        fun actionEoiPrintAndCutFragmentToEoiAccessoriesFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_eoiPrintAndCutFragment_to_eoiAccessoriesFragment)
        }
    }
}
