/*
 * Sends a view click from a bottom sheet to one of two static handlers, picked by an index set at
 * construction. The stored fragment is cast to the type that handler takes.
 */
package com.ralbevex.reseller.ui.home.cases.bottomsheet;

import android.view.View;

import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment;

public final class FeedbackSheetClickListener implements View.OnClickListener {

    public final int index;
    public final BaseBottomSheetFragment fragment;

    public FeedbackSheetClickListener(BaseBottomSheetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // index selects which handler receives the click
        switch (index) {
            case 0:
                CaseFeedbackSheetFragment$mAlertFeedbackAdapter$2.onItemSelectionChanged((CaseFeedbackSheetFragment) fragment, v);
                break;
            // Every index except 0 lands here, so the fragment must then be an
            // ErrorMaintenanceBottomSheet.
            default:
                ErrorMaintenanceBottomSheet.onItemClicked((ErrorMaintenanceBottomSheet) fragment, v);
                break;
        }
    }
}
