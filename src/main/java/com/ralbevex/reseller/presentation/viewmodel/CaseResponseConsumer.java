/*
 * Passes a loaded response to CaseViewModel, with kind choosing both the handler and the type obj
 * is cast to.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.PrinterMaintenanceResponse;
import com.ralbevex.reseller.data.model.user.OrganizationUsersResponse;

/**
 * Response consumer whose {@code kind} selects the {@link CaseViewModel} handler.
 */
public final class CaseResponseConsumer implements g9.c {

    public final int kind;
    public final CaseViewModel viewModel;

    public CaseResponseConsumer(CaseViewModel caseViewModel, int i) {
        this.kind = i;
        this.viewModel = caseViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 expects an OrganizationUsersResponse and every other kind a
            // PrinterMaintenanceResponse; a mismatch throws ClassCastException.
            case 0:
                CaseViewModel.onOrganizationUsersLoaded(this.viewModel, (OrganizationUsersResponse) obj);
                break;
            default:
                CaseViewModel.onPrinterMaintenanceLoaded(this.viewModel, (PrinterMaintenanceResponse) obj);
                break;
        }
    }
}
