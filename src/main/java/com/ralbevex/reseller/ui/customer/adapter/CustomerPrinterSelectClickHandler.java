/*
 * Routes a click to one of three static handlers. Each receives an adapter and a view holder in a
 * branch-specific order, a view stored at construction, and the clicked view. Selector 0 and any
 * value other than 1 use the adapter-first constructor. The PrinterFunctionListAdapter constructor
 * always sets selector 1 and stores the holder first.
 */
package com.ralbevex.reseller.ui.customer.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.ui.home.cases.adapter.PrinterFunctionListAdapter;
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.SelectCaseActivityListAdapter;

/** Click listener that forwards to one of several handlers chosen by {@code selector}. */
public final class CustomerPrinterSelectClickHandler implements View.OnClickListener {
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Passed to the handler ahead of the clicked view.
     */
    public final View view;

    /**
     * For selector 0 or the SelectCaseActivityListAdapter branch; passing 1 here would cast the
     * adapter to a view holder and fail on click.
     */
    public CustomerPrinterSelectClickHandler(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, View view, int selector) {
        this.selector = selector;
        this.firstArg = adapter;
        this.secondArg = holder;
        this.view = view;
    }

    /**
     * Hard-codes selector 1, so the argument order always matches its branch.
     */
    public CustomerPrinterSelectClickHandler(PrinterFunctionListAdapter.ViewHolder viewHolder, View view, PrinterFunctionListAdapter printerFunctionListAdapter) {
        this.selector = 1;
        this.firstArg = viewHolder;
        this.view = view;
        this.secondArg = printerFunctionListAdapter;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        View boundView = this.view;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (selector) {
            case 0:
                CustomerPrinterAdapter.PrinterViewHolder.handleCheckboxClick((CustomerPrinterAdapter) firstArg, (CustomerPrinterAdapter.PrinterViewHolder) secondArg, boundView, view);
                return;
            case 1:
                PrinterFunctionListAdapter.ViewHolder.onItemViewClicked((PrinterFunctionListAdapter.ViewHolder) firstArg, boundView, (PrinterFunctionListAdapter) secondArg, view);
                return;
            default:
                SelectCaseActivityListAdapter.CaseActivityViewHolder.toggleSelection((SelectCaseActivityListAdapter) firstArg, (SelectCaseActivityListAdapter.CaseActivityViewHolder) secondArg, boundView, view);
                return;
        }
    }
}
