/*
 * Joins one EndORampUpViewModel to three callback shapes at once. accept handles either an error
 * or loaded customer info, run hides one of two progress states, and both select by caseId; f
 * passes the realm argument to saveCustomerInfo whatever the caseId.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.CustomerInfo;

// Routes Rx and Realm callbacks to EndORampUpViewModel; caseId selects the target.
public final class EndORampUpCallbackRouter implements g9.c, io.realm.i0_2.a_2,
        g9.a_2 {
    /**
     * The constructor takes caseId first, the reverse of the CustomerViewModel routers.
     */
    public final int caseId;
    public final EndORampUpViewModel viewModel;

    public EndORampUpCallbackRouter(int caseId, EndORampUpViewModel viewModel) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // caseId 0 treats the argument as a Throwable; every other value expects a CustomerInfo.
        switch (caseId) {
            case 0:
                EndORampUpViewModel.onEndORampUpError(viewModel, (Throwable) o1);
                break;
            default:
                EndORampUpViewModel.onCustomerInfoLoaded(viewModel, (CustomerInfo) o1);
        }
    }

    /**
     * Ignores caseId; the realm object is passed on unchanged for saveCustomerInfo to write to.
     */
    @Override
    public final void f(final io.realm.i0_2 realm) {
        EndORampUpViewModel.saveCustomerInfo(viewModel, realm);
    }

    @Override
    public final void run() {
        // Only caseId 3 hides the save progress; e.g. 0 or 1 hide the general end-of-ramp-up
        // progress.
        switch (caseId) {
            case 3:
                EndORampUpViewModel.hideSaveProgress(viewModel);
                break;
            default:
                EndORampUpViewModel.hideEndORampUpProgress(viewModel);
        }
    }
}
