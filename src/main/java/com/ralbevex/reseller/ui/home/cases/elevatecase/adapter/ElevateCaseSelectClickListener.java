/*
 * Dispatches a selection click to one of four static handlers, chosen by an index. A general
 * constructor takes the index and three objects. Two typed constructors fix the index at 2 or 1
 * and place their arguments in the fields the matching branch reads, so the casts in onClick
 * always match for those.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter;

import android.view.View;

import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel;
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiRIPListAdapter;
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepCustomerListAdapter;
import com.ralbevex.reseller.ui.widget.multiSelectionBottomSheet.ExpandableBottomSheetAdapter;

public final class ElevateCaseSelectClickListener implements View.OnClickListener {

    public final int index;
    public final Object owner;
    public final Object viewHolder;
    public final Object view;

    public ElevateCaseSelectClickListener(int index,Object owner, Object viewHolder, Object view) {
        this.index = index;
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.view = view;
    }

    /**
     * Sets index 2 so that onClick reaches the site prep customer check box handler with the view,
     * adapter and holder in the expected fields.
     */
    public ElevateCaseSelectClickListener(View view, SitePrepCustomerListAdapter owner, SitePrepCustomerListAdapter.ViewHolder viewHolder) {
        this.index = 2;
        this.view = view;
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    /**
     * Sets index 1. The adapter is stored in viewHolder and the holder in owner, which is the
     * layout the RIP selection branch casts back.
     */
    public ElevateCaseSelectClickListener(EoiRIPListAdapter.RIPItemViewHolder owner, View view, EoiRIPListAdapter viewHolder) {
        this.index = 1;
        this.owner = owner;
        this.view = view;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // index selects which handler receives the click
        switch (index) {
            case 0:
                SelectCaseActivityListAdapter.CaseActivityViewHolder.toggleSelectionFromCheckBox((SelectCaseActivityListAdapter) owner,
                        (SelectCaseActivityListAdapter.CaseActivityViewHolder) viewHolder, (View) view, v);
                break;
            case 1:
                EoiRIPListAdapter.RIPItemViewHolder.forwardItemSelectionClick((EoiRIPListAdapter.RIPItemViewHolder) owner, (View) view,
                        (EoiRIPListAdapter) viewHolder, v);
                break;
            case 2:
                SitePrepCustomerListAdapter.ViewHolder.onCheckBoxClick((View) view, (SitePrepCustomerListAdapter) owner,
                        (SitePrepCustomerListAdapter.ViewHolder) viewHolder, v);
                break;
            // Any index outside 0 to 2 uses the tag click handler. There, owner is a
            // FilterCustomerModel, viewHolder is the adapter and view is its holder.
            default:
                ExpandableBottomSheetAdapter.handleTagClick((FilterCustomerModel) owner, (ExpandableBottomSheetAdapter) viewHolder,
                        (ExpandableBottomSheetAdapter.ViewHolder) view, v);
                break;
        }
    }
}
