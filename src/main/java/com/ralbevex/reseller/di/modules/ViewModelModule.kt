/*
 * Registers each presentation-layer view model with Koin so that screens can obtain them by type.
 * Each `viewModel` definition builds a new instance tied to the requesting screen's lifecycle,
 * filling its constructor through `get()` calls.
 */
package com.ralbevex.reseller.di.modules

import com.ralbevex.reseller.presentation.viewmodel.AboutViewModel
import com.ralbevex.reseller.presentation.viewmodel.ActivePlansViewModel
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.presentation.viewmodel.CoverageAreaViewModel
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.presentation.viewmodel.LoginViewModel
import com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel
import com.ralbevex.reseller.presentation.viewmodel.PendingInvitesViewModel
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.presentation.viewmodel.ProactiveAlertsViewModel
import com.ralbevex.reseller.presentation.viewmodel.ServiceViewModel
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.presentation.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each `get()` here succeeds only if some loaded Koin module defines that type. Otherwise
 * resolution throws when the view model is first requested, not at startup.
 */
val viewModelModule = module {
    // `get()` infers its type from the constructor parameter in that position. So the number of
    // calls must equal the parameter count.
    viewModel { LoginViewModel(get(), get(), get()) }
   viewModel{ MainNavigationViewModel(get(), get()) }
    viewModel { CustomerViewModel(get(), get(), get(), get()) }
    viewModel { UserViewModel(get(), get()) }
    viewModel { EndOfInstallationViewModel(get(), get()) }
    viewModel { PendingInvitesViewModel(get()) }
    viewModel { SitePreparationViewModel(get(), get()) }
    viewModel { AssignedCasesViewModel(get(), get(), get()) }
    viewModel { ProactiveAlertsViewModel(get()) }
    viewModel { AboutViewModel(get()) }
    // Parameters sharing a type would each receive the same unqualified definition.
    viewModel { AddCustomerPrinterViewModel(get(),get(), get(), get()) }
    viewModel { PrinterViewModel(get(), get(), get()) }
    viewModel { ServiceViewModel(get(), get()) }
    viewModel { ElevateCaseViewModel(get(), get()) }
    viewModel { CoverageAreaViewModel(get()) }
    viewModel { ActivePlansViewModel(get()) }
    // Adding a constructor parameter here requires one more `get()`.
    viewModel { EndORampUpViewModel(get(), get(), get()) }
}
