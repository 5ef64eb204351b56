/*
 * Forwards a click to one of six static selection handlers in list adapters and a bottom sheet
 * adapter, keyed by an index set once at construction. The three Object fields carry whatever the
 * chosen handler needs. Their real types depend on the index and are checked only by the casts in
 * onClick.
 */
package com.ralbevex.reseller.ui.home.cases.adapter;

import android.view.View;

import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel;
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.ElevateCaseErrorCodeListAdapter;
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiAccessoriesListAdapter;
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiOperatorListAdapter;
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepPrinterListAdapter;
import com.ralbevex.reseller.ui.widget.multiSelectionBottomSheet.ExpandableBottomSheetAdapter;

public final class MultiAdapterClickListener implements View.OnClickListener {

    /**
     * Values 0 to 4 each pick one adapter handler, and any other value reaches the expandable
     * bottom sheet toggle. If the index and the stored objects do not match, a ClassCastException
     * is thrown on the first click, not at construction.
     */
    public final int index;
    public final Object owner;
    public final Object viewHolder;
    public final Object extra;

    public MultiAdapterClickListener(int index, Object owner, Object viewHolder, Object extra) {
        this.index = index;
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.extra = extra;

    }

    @Override
    public final void onClick(View v) {
        // index selects which handler receives the click
        switch (index) {
            case 0:
                // For indices 0 to 4, owner is the adapter, viewHolder is its holder and extra is
                // a View.
                CaseActivityListAdapter.CaseActivityViewHolder.onItemSelected((CaseActivityListAdapter) owner,
                        (CaseActivityListAdapter.CaseActivityViewHolder) viewHolder, (View) extra, v);
                break;
            case 1:
                ElevateCaseErrorCodeListAdapter.OtherAccessoryViewHolder.onOthersCheckBoxClick((ElevateCaseErrorCodeListAdapter) owner,
                        (ElevateCaseErrorCodeListAdapter.OtherAccessoryViewHolder) viewHolder, (View) extra, v);
                break;
            case 2:
                EoiAccessoriesListAdapter.OtherAccessoryViewHolder.onOtherCheckClick((EoiAccessoriesListAdapter) owner,
                        (EoiAccessoriesListAdapter.OtherAccessoryViewHolder) viewHolder, (View) extra, v);
                break;
            case 3:
                EoiOperatorListAdapter.ViewHolder.toggleSelectionFromCheckBox((EoiOperatorListAdapter) owner,
                        (EoiOperatorListAdapter.ViewHolder) viewHolder, (View) extra, v);
                break;
            case 4:
                SitePrepPrinterListAdapter.ViewHolder.onCheckButtonClick((SitePrepPrinterListAdapter) owner,
                        (SitePrepPrinterListAdapter.ViewHolder) viewHolder, (View) extra, v);
                break;
            default:
                // In this branch the roles shift: owner is a FilterCustomerModel, viewHolder holds
                // the adapter itself and extra holds the view holder.
                ExpandableBottomSheetAdapter.toggleSelected((FilterCustomerModel) owner, (ExpandableBottomSheetAdapter) viewHolder,
                        (ExpandableBottomSheetAdapter.ViewHolder) extra, v);
                break;
        }
    }
}
