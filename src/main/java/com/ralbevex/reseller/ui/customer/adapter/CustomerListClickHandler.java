/*
 * Routes a click to one of seven static handlers, chosen by a selector fixed at construction, with
 * two untyped arguments. onClick casts the arguments to the types the branch needs and passes the
 * clicked view last. Selectors 0 to 5 are fixed branches, and any other value reaches the
 * SitePrepSurveyChecklistAdapter branch. A mismatch between the selector and the stored types
 * throws ClassCastException only when the view is clicked.
 */
package com.ralbevex.reseller.ui.customer.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadEventDetail;
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.CaseSiteListAdapter;
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.IssueFrequencyListAdapter;
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiPrintCutListAdapter;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment$launchFileChooser$1;
import com.ralbevex.reseller.ui.home.printerdetail.adapter.PrintHeadListAdapter;
import com.ralbevex.reseller.ui.home.siteprep.survey.adapter.SitePrepSurveyChecklistAdapter;

/** Click listener that forwards to one of several handlers chosen by {@code selector}. */
public final class CustomerListClickHandler implements View.OnClickListener {
    /**
     * Decides both the target and the expected types of the two arguments.
     */
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;

    public CustomerListClickHandler(int selector, Object firstArg, Object secondArg) {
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
                CustomerListAdapter.ExistingCustomerViewHolder.dispatchClick((CustomerListAdapter) firstArg, (View) secondArg, view);
                return;
            case 1:
                CaseSiteListAdapter.ViewHolder.handleCheckBoxClick((CaseSiteListAdapter.ViewHolder) firstArg, (View) secondArg, view);
                return;
            case 2:
                IssueFrequencyListAdapter.ViewHolder.onItemViewClick((IssueFrequencyListAdapter.ViewHolder) firstArg, (View) secondArg, view);
                return;
            case 3:
                EoiPrintCutListAdapter.ViewHolder.onContainerClicked((EoiPrintCutListAdapter.ViewHolder) firstArg, (View) secondArg, view);
                return;
            case 4:
                // The Context comes first and the fragment second.
                EoiObstaclesFragment$launchFileChooser$1.openPermissionSettings((Context) firstArg, (EoiObstaclesFragment) secondArg, view);
                return;
            case 5:
                // secondArg is the bound PrintHeadEventDetail item.
                PrintHeadListAdapter.onEventDetailClick((PrintHeadListAdapter) firstArg, (PrintHeadEventDetail) secondArg, view);
                return;
            default:
                // Takes the holder as a plain RecyclerView.ViewHolder first and the adapter
                // second, the reverse of the adapter-first branches.
                SitePrepSurveyChecklistAdapter.onYesClicked((RecyclerView.ViewHolder) firstArg, (SitePrepSurveyChecklistAdapter) secondArg, view);
                return;
        }
    }
}
