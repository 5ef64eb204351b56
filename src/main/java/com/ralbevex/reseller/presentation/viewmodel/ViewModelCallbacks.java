/*
 * Bundles callbacks for several view models, with target holding the object each branch works on.
 * apply passes a response together with a captured case, alert or ga.g_2 value to
 * AssignedCasesViewModel or PrinterViewModel. accept reports errors and results to the
 * ActivePlans, CoverageArea, ProactiveAlerts or User view models. run reports completion to
 * AboutViewModel or PendingInvitesViewModel. All three methods read kind, and each branch casts
 * target to its own type.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.cases.AlertSolutionResponse;
import com.ralbevex.reseller.data.model.cases.CaseDetail;
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse;
import com.ralbevex.reseller.data.model.coveragearea.SaveCoverageAreaResponse;
import com.ralbevex.reseller.data.model.login.LoginResponse;
import com.ralbevex.reseller.data.model.printer.AlertCaseSupportedModel;
import com.ralbevex.reseller.data.model.printer.FeedbackResponse;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Rx callbacks shared by several view models; {@code kind} selects the handler.
 */
public final class ViewModelCallbacks implements g9.a_2, g9.c, g9.d_2 {

    public final int kind;
    /**
     * Its type must suit the branch kind selects in the method used: kind 2 needs a
     * CaseDetailResponse for apply, kind 0 an AboutViewModel for run.
     */
    public final Object target;

    public ViewModelCallbacks(Object obj, final int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                return AssignedCasesViewModel.attachSolutionToCaseResponse((CaseDetailResponse) this.target, (AlertSolutionResponse) obj);
            case 3:
                return AssignedCasesViewModel.attachSolutionToCaseDetail((CaseDetail) this.target, (AlertSolutionResponse) obj);
            case 6:
                return PrinterViewModel.attachFeedbackToAlertCase((AlertCaseSupportedModel) this.target, (FeedbackResponse) obj);
            // Kinds other than 2, 3 and 6 treat target as ga.g_2 and obj as a LoginResponse.
            default:
                return PrinterViewModel.combineWithLoginResponse((ga.g_2) this.target, (LoginResponse) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        final int i = this.kind;
        final Object obj2 = this.target;
        // Kinds 1, 4 and 8 have their own handlers; any other kind, such as 2, treats target as a
        // UserViewModel and obj as a LinkedHashMap.
        switch (i) {
            case 1:
                ActivePlansViewModel.onActivePlanActionError((ActivePlansViewModel) obj2, (Throwable) obj);
                return;
            case 4:
                CoverageAreaViewModel.onCoverageAreaSaved((CoverageAreaViewModel) obj2, (SaveCoverageAreaResponse) obj);
                return;
            case 8:
                ProactiveAlertsViewModel.onProactiveAlertsLoaded((ProactiveAlertsViewModel) obj2, (List) obj);
                return;
            default:
                UserViewModel.onUserMapLoaded((UserViewModel) obj2, (LinkedHashMap) obj);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AboutViewModel.onAboutLoadComplete((AboutViewModel) this.target);
                return;
            // Any kind except 0 treats target as a PendingInvitesViewModel, so a kind 2 instance
            // holding a CaseDetailResponse throws ClassCastException here.
            default:
                PendingInvitesViewModel.onPendingInvitesComplete((PendingInvitesViewModel) this.target);
                return;
        }
    }
}
