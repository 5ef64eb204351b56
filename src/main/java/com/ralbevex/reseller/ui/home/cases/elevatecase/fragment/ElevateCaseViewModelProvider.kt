/*
 * Supplies the shared ElevateCaseViewModel as a no-argument function, so a fragment can hand it to
 * anything that needs the view model resolved on demand.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import androidx.fragment.app.Fragment
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ElevateCaseViewModel shared with the hosting activity
class ElevateCaseViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier? = null,
    val parameters: ParametersDefinition? = null
) : Function0<ElevateCaseViewModel> {
    /**
     * Qualifier and parameters pass straight to getSharedViewModel; nothing is held here, so every
     * invoke asks Koin again.
     */
    override fun invoke(): ElevateCaseViewModel =
        fragment.getSharedViewModel(qualifier, parameters = parameters)
}
