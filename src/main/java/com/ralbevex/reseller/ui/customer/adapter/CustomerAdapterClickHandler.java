/*
 * Routes a click to one of seven static handlers, picked by a selector fixed at construction, with
 * two stored untyped arguments. onClick casts each argument to the type its branch needs and
 * passes the clicked view last. Selectors 0 to 5 are fixed branches, and any other value goes to
 * the CheckboxAdapter branch.
 */
package com.ralbevex.reseller.ui.customer.adapter;

import android.content.Context;
import android.view.View;

import com.ralbevex.reseller.data.model.printer.info.maintenance.PrinterMaintenance;
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.CaseListAdapter;
import com.ralbevex.reseller.ui.home.eoi.adapter.InstallationDaysListAdapter;
import com.ralbevex.reseller.ui.home.pendinginvites.PendingInvitesListAdapter;
import com.ralbevex.reseller.ui.home.printerdetail.adapter.MaintenanceListAdapter;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity$launchFileChooser$1;
import com.ralbevex.reseller.ui.home.siteprep.survey.adapter.CheckboxAdapter;

/** Click listener that forwards to one of several handlers chosen by {@code selector}. */
public final class CustomerAdapterClickHandler implements View.OnClickListener {
    /**
     * Must agree with what firstArg and secondArg hold; a mismatch throws ClassCastException on
     * click, not when the handler is built.
     */
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;

    public CustomerAdapterClickHandler(int selector, Object firstArg, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (selector) {
            case 0:
                CustomerAlertAdapter.AlertViewHolder.dispatchItemClick((CustomerAlertAdapter) firstArg, (View) secondArg, view);
                return;
            case 1:
                CaseListAdapter.ViewHolder.handleContainerClick((CaseListAdapter.ViewHolder) firstArg, (View) secondArg, view);
                return;
            case 2:
                InstallationDaysListAdapter.ViewHolder.onItemViewClick((InstallationDaysListAdapter.ViewHolder) firstArg, (View) secondArg, view);
                return;
            case 3:
                PendingInvitesListAdapter.ViewHolder.onItemClick((PendingInvitesListAdapter) firstArg, (PendingInvitesListAdapter.ViewHolder) secondArg, view);
                return;
            case 4:
                // firstArg here is a PrinterMaintenance data object, not an adapter, and the view
                // holder is second.
                MaintenanceListAdapter.MaintenanceKitViewHolder.handleSolutionLinkClick((PrinterMaintenance) firstArg, (MaintenanceListAdapter.MaintenanceKitViewHolder) secondArg, view);
                return;
            case 5:
                // The activity comes first and the Context second, so argument order differs from
                // branch to branch and must be checked for each selector.
                UploadSitePrepReportActivity$launchFileChooser$1.forwardPermissionSettings((UploadSitePrepReportActivity) firstArg, (Context) secondArg, view);
                return;
            default:
                // This also catches any unlisted selector, so a typo in the number lands here and
                // usually fails on the cast.
                CheckboxAdapter.CasesViewHolder.onItemClick((CheckboxAdapter) firstArg, (CheckboxAdapter.CasesViewHolder) secondArg, view);
                return;
        }
    }
}
