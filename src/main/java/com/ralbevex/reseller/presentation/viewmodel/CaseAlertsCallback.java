/*
 * Bridges a single accept callback to CaseViewModel's alert storage: kind 0 passes the value on as
 * a List to storeAlertList, and every other kind casts it to PrinterAlertsResponse for
 * storePrinterAlerts.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.PrinterAlertsResponse;

import java.util.List;

// Routes Rx callbacks to CaseViewModel; kind selects the target.
public final class CaseAlertsCallback implements g9.c {
    public final CaseViewModel viewModel;
    public final int kind;

    public CaseAlertsCallback(CaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        CaseViewModel viewModel = this.viewModel;
        // The List cast is unchecked, so element types are not verified here.
        switch (kind) {
            case 0:
                CaseViewModel.storeAlertList(viewModel, (List) value);
                return;
            default:
                CaseViewModel.storePrinterAlerts(viewModel, (PrinterAlertsResponse) value);
                return;
        }
    }
}
