/*
 * Routes a view click to one of three static item handlers in RecyclerView adapters, chosen by an
 * integer fixed at construction. The constructor stores the adapter, the holder and the view.
 * onClick casts them to the types the chosen handler expects and passes them on with the clicked
 * view.
 */
package com.ralbevex.reseller.ui.home.cases.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.ui.home.eoi.adapter.EoiAccessoriesListAdapter;
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiOperatorListAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Handler selector: 0 goes to the case activity check box handler and 1 to the accessories
     * check box handler. Any other value, including a negative one, goes to the operator item
     * toggle.
     */
    public final int index;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final View view;

    public AdapterClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, View view, int index) {
        this.index = index;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.view = view;

    }

    @Override
    public final void onClick(View v) {
        // index selects which handler receives the click
        switch (index) {
            case 0:
                CaseActivityListAdapter.CaseActivityViewHolder.onCheckBoxClicked((CaseActivityListAdapter) adapter,
                        (CaseActivityListAdapter.CaseActivityViewHolder) viewHolder, view, v);
                break;
            case 1:
                EoiAccessoriesListAdapter.AccessoriesViewHolder.onCheckBoxClick((EoiAccessoriesListAdapter) adapter,
                        (EoiAccessoriesListAdapter.AccessoriesViewHolder) viewHolder, view, v);
                break;
            default:
                EoiOperatorListAdapter.ViewHolder.toggleSelectionFromItem((EoiOperatorListAdapter) adapter,
                        (EoiOperatorListAdapter.ViewHolder) viewHolder, view, v);
                break;
        }
    }
}
