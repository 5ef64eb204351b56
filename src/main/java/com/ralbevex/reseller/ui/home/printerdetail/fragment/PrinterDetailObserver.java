/*
 * Routes LiveData changes to fragment handlers, like DispatchingObserver but for Fragment targets.
 * caseIndex chooses the handler: 0 goes to the case count on PrinterInfoFragment and 1 to the
 * print head history list. 2 and 3 go to the site prep bottom sheets, and any other value goes to
 * SitePrepFormFragment's survey handler. The fragment and value must match the chosen case's
 * types, or a cast fails.
 */
package com.ralbevex.reseller.ui.home.printerdetail.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.printer.info.CaseCount;
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse;
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditCustomerInfoBottomSheet;
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditPrinterInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepFormFragment;

import java.util.List;

public final class PrinterDetailObserver implements Observer {
    public final int caseIndex;
    public final Fragment fragment;

    public PrinterDetailObserver(final Fragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override public final void onChanged(final Object p0) {
        // Copies both fields to locals; the switch only reads them.
        final int caseIndex = this.caseIndex;
        final Fragment fragment = this.fragment;
        switch (caseIndex) {
            default: {
                // The default branch covers every index other than 0 through 3.
                SitePrepFormFragment.onSitePrepSurveyChanged((SitePrepFormFragment) fragment, (SitePrepSurveyResponse) p0);
                break;
            }

            case 3: {
                EditPrinterInfoBottomSheetFragment.onPrintCutModelsObserved((EditPrinterInfoBottomSheetFragment) fragment, (List) p0);
                break;
            }

            case 2: {
                EditCustomerInfoBottomSheet.onCustomerInfoLoaded((EditCustomerInfoBottomSheet) fragment, (CustomerInfo) p0);
                break;
            }

            case 1: {
                PrinterPrintheadHistoryFragment.onHistoryChanged((PrinterPrintheadHistoryFragment) fragment, (List) p0);
                break;
            }

            case 0: {
                PrinterInfoFragment.observeCaseCount((PrinterInfoFragment) fragment, (CaseCount) p0);
                break;
            }
        }
    }
}
