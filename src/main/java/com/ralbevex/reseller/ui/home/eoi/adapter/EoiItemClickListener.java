/*
 * Dispatches a list-item click to a static handler on one of three adapters. It carries three
 * objects captured at construction plus the view that was clicked. The stored objects change role
 * with the kind, and each branch casts them to the types its handler needs.
 */
package com.ralbevex.reseller.ui.home.eoi.adapter;

import android.view.View;

import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel;
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepCustomerListAdapter;
import com.ralbevex.reseller.ui.widget.multiSelectionBottomSheet.ExpandableBottomSheetAdapter;

/* Shared click listener; kind selects which adapter handles the click. */
public final class EoiItemClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public final Object view;

    public final Object holder;

    /**
     * Callers must supply the objects in the order the chosen kind casts them, because a mismatch
     * shows up as ClassCastException only on click.
     */
    public EoiItemClickListener(int kind, Object target, Object view, Object holder) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.holder = holder;
    }

    /**
     * Fixes kind 1 and takes typed arguments for site-prep customer clicks, so the compiler checks
     * their order.
     */
    public EoiItemClickListener(View view, SitePrepCustomerListAdapter sitePrepCustomerListAdapter, SitePrepCustomerListAdapter.ViewHolder viewHolder) {
        this.kind = 1;
        this.target = sitePrepCustomerListAdapter;
        this.view = view;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object holder = this.holder;
        Object itemView = this.view;
        Object target = this.target;
        switch (kind) {
            case 0:
                // For kind 0, target is the row's view holder and holder is the RIP adapter. The
                // clicked view is passed last.
                EoiRIPListAdapter.RIPItemViewHolder.forwardSelectionClick((EoiRIPListAdapter.RIPItemViewHolder) target, (View) itemView, (EoiRIPListAdapter) holder, view);
                return;
            case 1:
                SitePrepCustomerListAdapter.ViewHolder.onItemViewClick((View) itemView, (SitePrepCustomerListAdapter) target, (SitePrepCustomerListAdapter.ViewHolder) holder, view);
                return;
            // For any kind other than 0 or 1, target is the customer filter model and the field
            // named view holds the expandable adapter.
            default:
                ExpandableBottomSheetAdapter.toggleExpandable((FilterCustomerModel) target, (ExpandableBottomSheetAdapter) itemView, (ExpandableBottomSheetAdapter.ViewHolder) holder, view);
                return;
        }
    }
}
