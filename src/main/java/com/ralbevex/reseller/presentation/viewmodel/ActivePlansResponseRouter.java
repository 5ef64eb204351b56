/*
 * Delivers each value passed to accept to one of two static ActivePlansViewModel handlers, chosen
 * by a caseId fixed at construction. The handler receives the view model explicitly along with the
 * cast response.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.activeplans.ActivePlansResponse;
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse;

// Routes Rx responses to ActivePlansViewModel; caseId selects the target.
public final class ActivePlansResponseRouter implements g9.c {
    /**
     * Fixed for the life of the instance; 0 selects the plan-detail handler, and every other
     * value, negatives included, selects the list handler.
     */
    public final int caseId;
    
    public final ActivePlansViewModel viewModel;

    public ActivePlansResponseRouter(ActivePlansViewModel viewModel, int caseId) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // Example: a router built with caseId 1 casts its argument to ActivePlansResponse and
        // calls onActivePlansListLoaded.
        switch (caseId) {
            case 0:
                ActivePlansViewModel.onActivePlansDetailRequested(viewModel, (PrinterPlanDetailResponse) o1);
                break;
            default:
                ActivePlansViewModel.onActivePlansListLoaded(viewModel, (ActivePlansResponse) o1);
        }
    }
}
