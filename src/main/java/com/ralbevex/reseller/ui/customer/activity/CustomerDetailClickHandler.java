/*
 * Routes a click to one of eight static handlers in activity, adapter and fragment code. Wherever
 * a click is wired, one listener class is built with a selector and two untyped arguments. onClick
 * casts the stored arguments to the types that branch expects and appends the clicked view as the
 * final argument. Selectors 0 to 6 map to fixed branches. Every other value, negative or larger,
 * reaches the ProActiveAlertsAdapter branch.
 */
package com.ralbevex.reseller.ui.customer.activity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.d_2;

import com.ralbevex.reseller.ui.home.activeplans.adapter.ActivePlansListAdapter;
import com.ralbevex.reseller.ui.home.cases.adapter.AttachmentsListAdapter;
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.CaseSiteListAdapterNew;
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiRIPListAdapter;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment$takePhotoFromCamera$1;
import com.ralbevex.reseller.ui.home.printerdetail.adapter.ProactiveActionsHistoryAdapter;
import com.ralbevex.reseller.ui.home.proactivealerts.adapter.ProActiveAlertsAdapter;

/** Click listener that forwards to one of several handlers chosen by {@code selector}. */
public final class CustomerDetailClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction, so retargeting a view needs a new instance.
     */
    public final int selector;
    /**
     * Its required type depends on the selector: a d_2 for 0, a Context for 5, an OnClickListener
     * for 6, and otherwise an adapter or view holder. A wrong type fails only at click time.
     */
    public final Object firstArg;
    public final Object secondArg;

    public CustomerDetailClickHandler(int selector, Object firstArg, Object secondArg) {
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
                CustomerDetailActivity.onOrderPartsDismissed((d_2) firstArg, (CustomerDetailActivity) secondArg, view);
                return;
            case 1:
                ActivePlansListAdapter.ViewHolder.dispatchItemClick((ActivePlansListAdapter) firstArg, (View) secondArg, view);
                return;
            case 2:
                AttachmentsListAdapter.CaseActivityViewHolder.handleItemClick((AttachmentsListAdapter) firstArg, (View) secondArg, view);
                return;
            case 3:
                CaseSiteListAdapterNew.ViewHolder.onCheckBoxClick((CaseSiteListAdapterNew.ViewHolder) firstArg, (View) secondArg, view);
                return;
            case 4:
                EoiRIPListAdapter.OtherRIPViewHolder.forwardCheckBoxClick((EoiRIPListAdapter.OtherRIPViewHolder) firstArg, (View) secondArg, view);
                return;
            case 5:
                // Here the Context comes first and the fragment second.
                EoiObstaclesFragment$takePhotoFromCamera$1.openPermissionSettings((Context) firstArg, (EoiObstaclesFragment) secondArg, view);
                return;
            case 6:
                ProactiveActionsHistoryAdapter.ActionRequiredDetailViewHolder.invokeItemClick((View.OnClickListener) firstArg, (View) secondArg, view);
                return;
            default:
                ProActiveAlertsAdapter.AlertViewHolder.onItemClick((ProActiveAlertsAdapter) firstArg, (View) secondArg, view);
                return;
        }
    }
}
