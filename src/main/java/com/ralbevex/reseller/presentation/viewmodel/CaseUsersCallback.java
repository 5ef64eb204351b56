/*
 * Forwards accept and run to CaseViewModel, storing a response on accept and hiding the matching
 * progress on run. Kind 0 covers organization users and every other kind covers printer
 * maintenance, so one instance serves both the result and the completion of the same request.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.PrinterMaintenanceResponse;
import com.ralbevex.reseller.data.model.user.OrganizationUsersResponse;

// Routes Rx callbacks to CaseViewModel; kind selects the target.
public final class CaseUsersCallback implements g9.a_2, g9.c {
    public final CaseViewModel viewModel;
    public final int kind;

    public CaseUsersCallback(CaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;
        CaseViewModel viewModel = this.viewModel;
        // With a kind other than 0 the value is cast to PrinterMaintenanceResponse, so an
        // OrganizationUsersResponse passed with such a kind throws ClassCastException.
        switch (kind) {
            case 0:
                CaseViewModel.storeOrganizationUsers(viewModel, (OrganizationUsersResponse) value);
                return;
            default:
                CaseViewModel.storePrinterMaintenance(viewModel, (PrinterMaintenanceResponse) value);
                return;
        }
    }

    @Override
    public void run() {
        int kind = this.kind;
        CaseViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                CaseViewModel.hideOrganizationUsersProgress(viewModel);
                return;
            default:
                CaseViewModel.hidePrinterMaintenanceProgress(viewModel);
                return;
        }
    }
}
