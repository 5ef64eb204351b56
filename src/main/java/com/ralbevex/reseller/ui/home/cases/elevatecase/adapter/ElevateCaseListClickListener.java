/*
 * Routes a click to one of seven static item handlers across list adapters, selected by an index
 * set at construction. Two Object fields hold the arguments, and each branch casts them to the
 * types its handler takes. The index therefore decides what the caller must have stored.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.ui.home.eoi.adapter.EoiRIPListAdapter;
import com.ralbevex.reseller.ui.home.printerdetail.adapter.PrinterProactiveActionsHistoryAdapter;
import com.ralbevex.reseller.ui.home.proactivealerts.adapter.CustomerListProActiveActionAdapter;
import com.ralbevex.reseller.ui.home.siteprep.survey.adapter.SitePrepSurveyChecklistAdapter;
import com.ralbevex.reseller.ui.widget.multiSelectionBottomSheet.NestedRecyclerAdapter;

public final class ElevateCaseListClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    /**
     * Usually the item View. Branch 5 casts it to SitePrepSurveyChecklistAdapter, and the default
     * branch casts it to NestedRecyclerAdapter.ViewHolder.
     */
    public final Object view;

    public ElevateCaseListClickListener(int index, Object owner, Object view) {
        this.index = index;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // index selects which handler receives the click
        switch (index) {
            case 0:
                CaseSiteListAdapter.ViewHolder.handleContainerClick((CaseSiteListAdapter.ViewHolder) owner, (View) view, v);
                break;
            case 1:
                SelectCaseActivityListAdapter.CaseActivityViewHolder.onItemClick((SelectCaseActivityListAdapter) owner, (View) view,
                        v);
                break;
            case 2:
                EoiRIPListAdapter.OtherRIPViewHolder.forwardItemClick((EoiRIPListAdapter.OtherRIPViewHolder) owner, (View) view, v);
                break;
            case 3:
                // Here the owner only needs to be a View.OnClickListener, not an adapter or a
                // holder.
                PrinterProactiveActionsHistoryAdapter.ActionRequiredDetailViewHolder.dispatchItemClick((View.OnClickListener) owner,
                        (View) view, v);
                break;
            case 4:
                CustomerListProActiveActionAdapter.ViewHolder.onItemClick((CustomerListProActiveActionAdapter) owner, (View) view, v);
                break;
            case 5:
                // The roles swap in this branch: owner is a view holder and view is the adapter.
                SitePrepSurveyChecklistAdapter.onNoClicked((RecyclerView.ViewHolder) owner, (SitePrepSurveyChecklistAdapter) view, v);
                break;
            // Reached for any index outside 0 to 5.
            default:
                NestedRecyclerAdapter.ViewHolder.onItemClick((NestedRecyclerAdapter) owner, (NestedRecyclerAdapter.ViewHolder) view,
                        v);
                break;
        }
    }
}
