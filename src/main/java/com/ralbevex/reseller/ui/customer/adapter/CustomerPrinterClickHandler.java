/*
 * Routes a click to one of five static handlers. Each receives an adapter, a view holder, a view
 * stored at construction and the clicked view. Two constructors store the adapter and holder in
 * opposite slots, so the chosen constructor must match the branch's order. Selectors 0 and 3 and
 * the default need the adapter first, while 1 and 2 need the holder first.
 */
package com.ralbevex.reseller.ui.customer.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.ui.home.cases.adapter.AssigneeBottomSheetItemAdapter;
import com.ralbevex.reseller.ui.home.cases.adapter.PrinterFunctionListAdapter;
import com.ralbevex.reseller.ui.home.printerdetail.adapter.AlertFeedbackAdapter;
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetItemAdapter;

/** Click listener that forwards to one of several handlers chosen by {@code selector}. */
public final class CustomerPrinterClickHandler implements View.OnClickListener {
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * The view captured when the listener was built; it is passed before the clicked view.
     */
    public final View view;

    /**
     * Adapter-first form, for selectors 0 and 3 and any value outside 0 to 3.
     */
    public CustomerPrinterClickHandler(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, View view, int selector) {
        this.selector = selector;
        this.firstArg = adapter;
        this.secondArg = holder;
        this.view = view;
    }

    /**
     * Holder-first form, for selectors 1 and 2.
     */
    public CustomerPrinterClickHandler(RecyclerView.ViewHolder holder, View view, RecyclerView.Adapter adapter, int selector) {
        this.selector = selector;
        this.firstArg = holder;
        this.view = view;
        this.secondArg = adapter;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        View boundView = this.view;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (selector) {
            case 0:
                CustomerPrinterAdapter.PrinterViewHolder.handleItemClick((CustomerPrinterAdapter) firstArg, (CustomerPrinterAdapter.PrinterViewHolder) secondArg, boundView, view);
                return;
            case 1:
                AssigneeBottomSheetItemAdapter.ViewHolder.handleItemSelect((AssigneeBottomSheetItemAdapter.ViewHolder) firstArg, boundView, (AssigneeBottomSheetItemAdapter) secondArg, view);
                return;
            case 2:
                PrinterFunctionListAdapter.ViewHolder.onCheckBoxClicked((PrinterFunctionListAdapter.ViewHolder) firstArg, boundView, (PrinterFunctionListAdapter) secondArg, view);
                return;
            case 3:
                AlertFeedbackAdapter.CasesViewHolder.handleItemClick((AlertFeedbackAdapter) firstArg, (AlertFeedbackAdapter.CasesViewHolder) secondArg, boundView, view);
                return;
            default:
                BottomSheetItemAdapter.ViewHolder.handleItemClick((BottomSheetItemAdapter) firstArg, (BottomSheetItemAdapter.ViewHolder) secondArg, boundView, view);
                return;
        }
    }
}
