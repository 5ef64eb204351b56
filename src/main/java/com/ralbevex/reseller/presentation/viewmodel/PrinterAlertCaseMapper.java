/*
 * Maps one alert-related response through PrinterViewModel, passing alertId, the view model and
 * caseNumber, captured at construction, ahead of the value. Selector 0 expects an
 * AlertCaseSupportedModel for mapAlertCaseSupport; any other selector expects a
 * CaseOfAlertResponse for mapCaseOfAlert. Both strings are stored as given, so null ones reach the
 * mapping methods unchanged.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.CaseOfAlertResponse;
import com.ralbevex.reseller.data.model.printer.AlertCaseSupportedModel;

public final class PrinterAlertCaseMapper implements g9.d_2 {
    public final String alertId;
    public final PrinterViewModel printerViewModel;
    public final String caseNumber;
    public final int selector;

    @Override
    public final Object apply(Object value) {
        switch (this.selector) {
            case 0:
                return PrinterViewModel.mapAlertCaseSupport(this.alertId, this.printerViewModel, this.caseNumber, (AlertCaseSupportedModel) value);
            default:
                return PrinterViewModel.mapCaseOfAlert(this.alertId, this.printerViewModel, this.caseNumber, (CaseOfAlertResponse) value);
        }
    }

    public PrinterAlertCaseMapper(String alertId, PrinterViewModel printerViewModel, String caseNumber, int selector) {
        this.selector = selector;
        this.alertId = alertId;
        this.printerViewModel = printerViewModel;
        this.caseNumber = caseNumber;
    }
}
