/*
 * Routes a dialog button click to one of two static dismiss handlers, chosen by an index given at
 * construction. Both handlers receive the dialog and the button identifier unchanged.
 */
package com.ralbevex.reseller.ui.home.cases.bottomsheet;

import android.content.DialogInterface;

import com.ralbevex.reseller.utils.DialogUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int index;

    public DialogClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // index selects which handler receives the click
        switch (index) {
            case 0:
                CaseStatusBottomSheetFragment.dismissDialog(dialog,which);
                break;
            // Any index other than 0 uses the shared DialogUtils handler.
            default:
                DialogUtils.dismissDialog(dialog,which);
                break;
        }
    }
}
