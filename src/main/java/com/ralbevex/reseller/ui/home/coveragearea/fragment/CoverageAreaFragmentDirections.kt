/*
 * Exposes the argument-free navigation action from the coverage area screen to home, and the
 * private constructor leaves only the companion factory.
 */
package com.ralbevex.reseller.ui.home.coveragearea.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class CoverageAreaFragmentDirections private constructor() {
    companion object {
        fun actionCoverageAreaFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_coverageAreaFragment_to_homeFragment)
    }
}
