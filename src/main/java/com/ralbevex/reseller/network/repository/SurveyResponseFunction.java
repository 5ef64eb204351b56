/*
 * Holds one ActionResult and uses it in two roles. As a one-argument function, the class of its
 * input depends on type. As a two-argument function, it ignores type and passes everything to
 * ResellerRepositoryImpl.K3.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.cases.CaseElevationSupportResponse;
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse;
import com.ralbevex.reseller.data.model.usage.UsageResponse;
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel;
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel;

import inviteevents.ActionResult;

public final class SurveyResponseFunction implements functions.ResultBiFunction, functions.ResultFunction {
    public final int type;
    public final ActionResult actionResult;

    public SurveyResponseFunction(ActionResult actionResult, int type) {
        this.type = type;
        this.actionResult = actionResult;
    }

    @Override
    public final Object apply(Object input) {
        int type = this.type;
        ActionResult actionResult = this.actionResult;
        // Only type 1 treats the input as a CaseElevationSupportResponse for
        // AssignedCasesViewModel.G0. Every other type casts it to UsageResponse for
        // CustomerViewModel.y.
        if (type == 1) {
            return AssignedCasesViewModel.G0(actionResult, (CaseElevationSupportResponse) input);
        }
        return CustomerViewModel.y(actionResult, (UsageResponse) input);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return ResellerRepositoryImpl.K3(this.actionResult, (ActionResult) first, (EoiSurveyUpdatedResponse) second);
    }
}
