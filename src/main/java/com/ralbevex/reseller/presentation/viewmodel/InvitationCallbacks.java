/*
 * Bundles four unrelated callbacks, each of which reads target in its own way. apply updates the
 * pending invites count or passes a String key and a List to PrinterViewModel.matchListWithKey,
 * and accept reports results to PendingInvitesViewModel, ProactiveAlertsViewModel or
 * UserViewModel. f saves an EORUResponse through a Realm callback, and run signals that a coverage
 * area save has finished. Only apply and accept read kind, and an instance works only through
 * methods whose casts match its target: a CoverageAreaViewModel target works with run but throws
 * ClassCastException from f.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.dasdboard.DashboardPendingInvitationsCountResponse;
import com.ralbevex.reseller.data.model.eoru.EORUResponse;
import com.ralbevex.reseller.data.model.invites.ResendInvitationResponse;
import com.ralbevex.reseller.data.model.login.User;

import java.util.List;

/**
 * Rx and Realm callbacks shared by several view models; {@code kind} selects the handler.
 */
public final class InvitationCallbacks implements g9.a_2, io.realm.i0_2.a_2, g9.d_2, g9.c {

    public final int kind;
    /**
     * Its runtime type depends on the method in use: io.realm.r0_2 or String for apply, a view
     * model for accept and run, an EORUResponse for f.
     */
    public final Object target;

    public InvitationCallbacks(Object obj, final int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                // Only kind 2 uses the Realm target; every other kind treats target as a String
                // key.
                return MainNavigationViewModel.updatePendingInvitesCount((io.realm.r0_2) this.target, (DashboardPendingInvitationsCountResponse) obj);
            default:
                return PrinterViewModel.matchListWithKey((String) this.target, (List) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        final int i = this.kind;
        final Object obj2 = this.target;
        // Kinds 3 and 5 have their own handlers; all others, including 2, treat target as a
        // UserViewModel and obj as a User.
        switch (i) {
            case 3:
                PendingInvitesViewModel.onInvitationResent((PendingInvitesViewModel) obj2, (ResendInvitationResponse) obj);
                return;
            case 5:
                ProactiveAlertsViewModel.onProactiveAlertResult((ProactiveAlertsViewModel) obj2, (ga.g_2) obj);
                return;
            default:
                UserViewModel.onUserLoaded((UserViewModel) obj2, (User) obj);
        }
    }

    /**
     * Ignores kind; target must be an EORUResponse.
     */
    @Override
    public final void f(io.realm.i0_2 obj2) {
        EndORampUpViewModel.saveEoruResponse((EORUResponse) this.target, obj2);
    }

    /**
     * Ignores kind; target must be a CoverageAreaViewModel.
     */
    @Override
    public final void run() {
        CoverageAreaViewModel.onSaveCoverageAreaComplete((CoverageAreaViewModel) this.target);
    }
}
