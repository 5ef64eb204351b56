/*
 * Routes values to ProactiveAlertsViewModel by kind: an ActionResult shows customer action
 * progress for kind 0, and a Throwable goes to the customer list error handler for every other
 * kind. The kind is fixed at construction, and a value of the wrong type for it fails the cast.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import inviteevents.ActionResult;

public final class ProactiveAlertsCallback implements functions.ValueConsumer {
    @Override
    public void accept(Object obj) {
        ProactiveAlertsViewModel proactiveAlertsViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ProactiveAlertsViewModel.showCustomerActionsProgress(proactiveAlertsViewModel, (ActionResult) obj);
                return;
            default:
                ProactiveAlertsViewModel.handleCustomerListError(proactiveAlertsViewModel, (Throwable) obj);
                return;
        }
    }

    public ProactiveAlertsCallback(ProactiveAlertsViewModel proactiveAlertsViewModel, int i) {
        this.kind = i;
        this.viewModel = proactiveAlertsViewModel;
    }

    public final int kind;
    public final ProactiveAlertsViewModel viewModel;
}
