/*
 * Maps a contract or login response through a static MainNavigationViewModel method together with
 * the stored delegate value. caseId picks the mapping, and apply returns the helper's result
 * unchanged.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.login.LoginResponse;
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract;

// Maps responses through MainNavigationViewModel with a captured value; caseId selects the mapping.
public final class MainNavigationMapRouter implements g9.d_2 {
    /**
     * 0 maps a PrinterContract; every other value maps a LoginResponse.
     */
    public final int caseId;
    
    /**
     * Passed unchanged to whichever static method apply chooses; it is never replaced after
     * construction.
     */
    public final ga.g_2 delegate;

    public MainNavigationMapRouter(ga.g_2 delegate, int caseId) {

        this.caseId = caseId;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(final Object o1) {
        // Example: caseId 1 casts the argument to LoginResponse and returns
        // applyUpsellingCoverage's result.
        switch (caseId) {
            case 0:
                return MainNavigationViewModel.applyContractCoverage(delegate, (PrinterContract) o1);
            default:
                return MainNavigationViewModel.applyUpsellingCoverage(delegate, (LoginResponse) o1);
        }
    }
}
