/*
 * Sends survey, EORU and signature results, or an EORU error, to one EndORampUpViewModel by way of
 * accept, keyed by the caseId given at construction. run ignores caseId and always hides the EORU
 * progress.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.eoi.EoiSignatureResponse;
import com.ralbevex.reseller.data.model.eoru.EORUResponse;
import com.ralbevex.reseller.data.model.eoru.EORUSurveyUpdatedResponse;

// Routes Rx callbacks to EndORampUpViewModel; caseId selects the target.
public final class EndORampUpResponseRouter implements g9.c, g9.a_2 {
    /**
     * accept branches on 0, 1 and 2; any other value, including 3, goes to the signature handler.
     */
    public final int caseId;
    
    public final EndORampUpViewModel viewModel;

    public EndORampUpResponseRouter(int caseId, EndORampUpViewModel viewModel) {

        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o1) {
        // The argument is cast to the selected type before the call, so a mismatched caseId and
        // emitted value throw ClassCastException.
        switch (caseId) {
            case 0:
                EndORampUpViewModel.onSurveyUpdated(viewModel, (EORUSurveyUpdatedResponse) o1);
                break;
            case 1:
                EndORampUpViewModel.onEoruLoaded(viewModel, (EORUResponse) o1);
                break;
            case 2:
                EndORampUpViewModel.onEoruError(viewModel, (Throwable) o1);
                break;
            // Reached by every caseId outside 0 to 2; the argument must be an
            // EoiSignatureResponse.
            default:
                EndORampUpViewModel.onSignatureLoaded(viewModel, (EoiSignatureResponse) o1);
        }
    }

    /**
     * Same for every instance, since caseId is not consulted here.
     */
    @Override
    public final void run() {
        EndORampUpViewModel.hideEoruProgress(viewModel);
    }
}
