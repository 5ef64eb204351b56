/*
 * Routes a click to one of ten static handlers for case lists, installation days, print heads,
 * site preparation, the calendar and a bottom sheet. The choice rests on a selector and two
 * untyped arguments stored at construction. onClick casts the arguments per branch and passes the
 * clicked view last. Selectors 0 to 8 are fixed, and any other value takes the
 * ExpandableBottomSheetAdapter branch.
 */
package com.ralbevex.reseller.ui.customer.adapter;

import android.view.View;

import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryItem;
import com.ralbevex.reseller.ui.home.cases.adapter.AssignedCasesListAdapter;
import com.ralbevex.reseller.ui.home.cases.adapter.CaseActivityListAdapter;
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.IssueFrequencyListAdapter;
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiPrintCutListAdapter;
import com.ralbevex.reseller.ui.home.eoi.adapter.InstallationDaysListAdapter;
import com.ralbevex.reseller.ui.home.printerdetail.adapter.PrintHeadListAdapter;
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepPrinterListAdapter;
import com.ralbevex.reseller.ui.widget.CustomCalendarView;
import com.ralbevex.reseller.ui.widget.multiSelectionBottomSheet.ExpandableBottomSheetAdapter;

import java.util.Calendar;

/** Click listener that forwards to one of several handlers chosen by {@code selector}. */
public final class CustomerCasesClickHandler implements View.OnClickListener {
    /**
     * Must agree with firstArg and secondArg. Their types vary by branch: View, view holder, data
     * item or Calendar.
     */
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;

    public CustomerCasesClickHandler(int selector, Object firstArg, Object secondArg) {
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
                CustomerCasesAdapter.CasesViewHolder.dispatchItemClick((CustomerCasesAdapter) firstArg, (View) secondArg, view);
                return;
            case 1:
                AssignedCasesListAdapter.ViewHolder.handleItemClick((AssignedCasesListAdapter) firstArg, (View) secondArg, view);
                return;
            case 2:
                // The view holder is passed second, with the adapter first.
                CaseActivityListAdapter.CaseActivityViewHolder.onDeleteClicked((CaseActivityListAdapter) firstArg, (CaseActivityListAdapter.CaseActivityViewHolder) secondArg, view);
                return;
            case 3:
                IssueFrequencyListAdapter.ViewHolder.onCheckBoxButtonClick((IssueFrequencyListAdapter.ViewHolder) firstArg, (View) secondArg, view);
                return;
            case 4:
                EoiPrintCutListAdapter.ViewHolder.onCheckBoxClicked((EoiPrintCutListAdapter.ViewHolder) firstArg, (View) secondArg, view);
                return;
            case 5:
                InstallationDaysListAdapter.ViewHolder.onCheckBoxClick((InstallationDaysListAdapter.ViewHolder) firstArg, (View) secondArg, view);
                return;
            case 6:
                // secondArg is the bound PrintHeadHistoryItem rather than a view.
                PrintHeadListAdapter.onHistoryItemClick((PrintHeadListAdapter) firstArg, (PrintHeadHistoryItem) secondArg, view);
                return;
            case 7:
                SitePrepPrinterListAdapter.ViewHolder.onItemViewClick((SitePrepPrinterListAdapter) firstArg, (SitePrepPrinterListAdapter.ViewHolder) secondArg, view);
                return;
            case 8:
                // Passes the calendar view with a Calendar value.
                CustomCalendarView.onNextClick((CustomCalendarView) firstArg, (Calendar) secondArg, view);
                return;
            default:
                // Reached by selector 9 and by every value outside 0 to 8.
                ExpandableBottomSheetAdapter.ViewHolder.toggleModelSelection((ExpandableBottomSheetAdapter) firstArg, (ExpandableBottomSheetAdapter.ViewHolder) secondArg, view);
                return;
        }
    }
}
