/*
 * Dispatches a click to one of five static handlers in view holders and fragments, chosen by an
 * index fixed at construction. The two stored objects are cast to that handler's parameter types
 * and passed on with the clicked view. The index and the stored objects must agree, or the cast
 * fails when the user clicks.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter;

import android.content.Context;
import android.view.View;

import com.ralbevex.reseller.listener.HomeScreenListener;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileBaseFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment;
import com.ralbevex.reseller.ui.home.viewholder.CaseViewHolder;

public final class ElevateCaseClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    /**
     * Cast to View for index 0 and 1, to Context for 2 and 3, and to HomeScreenListener for every
     * other index.
     */
    public final Object context;

    public ElevateCaseClickListener(int index, Object owner, Object context) {
        this.index = index;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // index selects which handler receives the click
        switch (index) {
            case 0:
                CaseListAdapter.ViewHolder.handleCheckBoxClick((CaseListAdapter.ViewHolder) owner, (View) context, v);
                break;
            case 1:
                ElevateCaseErrorCodeListAdapter.AccessoriesViewHolder.onItemContainerClick((ElevateCaseErrorCodeListAdapter.AccessoriesViewHolder) owner,
                        (View) context, v);
                break;
            case 2:
                ElevateCaseUploadFileBaseFragment.openAppSettingsAction((ElevateCaseUploadFileBaseFragment) owner, (Context) context, v);
                break;
            case 3:
                CaseActivityUploadDetailFragment.onPermissionSettingsClick((CaseActivityUploadDetailFragment) owner, (Context) context, v);
                break;
            // Any index outside 0 to 3 ends here.
            default:
                CaseViewHolder.onCaseContainerClick((CaseViewHolder) owner, (HomeScreenListener) context, v);
                break;
        }
    }
}
