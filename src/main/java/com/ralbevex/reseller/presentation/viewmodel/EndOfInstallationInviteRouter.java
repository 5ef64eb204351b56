/*
 * Gives one EndOfInstallationViewModel a realm callback, a customer-info handler and a completion
 * handler. Only f uses caseId, to choose between storing and deleting an invite through the realm
 * it receives; accept and run act the same for every instance.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.CustomerInfo;

// Routes Realm and Rx callbacks to EndOfInstallationViewModel; caseId selects the target.
public final class EndOfInstallationInviteRouter implements io.realm.i0_2.a_2, g9.c,
        g9.a_2 {
    /**
     * 0 makes f persist the invite; any other value makes it delete.
     */
    public final int caseId;
    public final EndOfInstallationViewModel viewModel;

    public EndOfInstallationInviteRouter(int caseId, EndOfInstallationViewModel viewModel) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void f(final io.realm.i0_2 realm) {
        // Example: an instance built with caseId 1 passes the realm to deleteInvite.
        switch (caseId) {
            case 0:
                EndOfInstallationViewModel.persistInvite(viewModel, realm);
                break;
            default:
                EndOfInstallationViewModel.deleteInvite(viewModel, realm);
        }
    }

    /**
     * The argument must be a CustomerInfo, or the cast throws before the handler runs.
     */
    @Override
    public final void accept(final Object o1) {
        EndOfInstallationViewModel.handleCustomerInfo(viewModel, (CustomerInfo) o1);
    }

    /**
     * Hides the invite progress for any caseId.
     */
    @Override
    public final void run() {
        EndOfInstallationViewModel.hideInviteProgress(viewModel);
    }
}
