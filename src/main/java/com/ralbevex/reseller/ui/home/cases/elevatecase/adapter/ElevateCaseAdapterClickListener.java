/*
 * Forwards a click to one of two static item handlers, picked by an index stored at construction,
 * together with the adapter, view holder and view captured then. The casts in onClick tie each
 * index to concrete adapter and holder types.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.ui.home.siteprep.survey.adapter.OperatorAdapter;

public final class ElevateCaseAdapterClickListener implements View.OnClickListener {
    public final int index;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final View view;

    public ElevateCaseAdapterClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, View view, int index) {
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
                CaseListAdapter.ViewHolder.handleDeleteClick((CaseListAdapter) adapter, (CaseListAdapter.ViewHolder) viewHolder, view, v);
                break;
            // Any index but 0 reaches the operator item handler, so such listeners must carry an
            // OperatorAdapter and its holder.
            default:
                OperatorAdapter.OperatorViewHolder.onItemClick((OperatorAdapter) adapter, (OperatorAdapter.OperatorViewHolder) viewHolder, view,
                        v);
                break;
        }
    }
}
