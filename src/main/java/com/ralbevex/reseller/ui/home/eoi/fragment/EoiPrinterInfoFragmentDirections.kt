/*
 * Builds the argument-free navigation actions leading from the printer information screen, one to
 * accessories and one to print and cut.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class EoiPrinterInfoFragmentDirections private constructor() {

    companion object {
        fun actionEoiPrinterInfoFragmentToEoiAccessoriesFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_eoiPrinterInfoFragment_to_eoiAccessoriesFragment)
        }

        fun actionEoiPrinterInfoFragmentToEoiPrintAndCutFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_eoiPrinterInfoFragment_to_eoiPrintAndCutFragment)
        }
    }
}
