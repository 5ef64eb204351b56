package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import androidx.fragment.app.Fragment
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel

// Resolves the ElevateCaseViewModel shared with the hosting activity
class ElevateCaseViewModelProvider(
    val fragment: Fragment,
    val qualifier: lc.a_2? = null,
    val parameters: ra.a_2? = null
) : Function0<ElevateCaseViewModel> {
    /**
     * Each call forwards the fragment, the requested class and both optional arguments, which may
     * be null.
     */
    override fun invoke(): ElevateCaseViewModel =
        y3.a_2.s(fragment, ElevateCaseViewModel::class, qualifier, parameters)
}
