/*
 * Forwards a dialog's show event to one of three bottom-sheet handlers picked by a type fixed at
 * construction. Each handler receives both the stored bottom-sheet object, cast to the class that
 * handler expects, and the DialogInterface the framework supplies when the dialog appears. Both
 * fields are final, so the route is set once.
 */
package com.ralbevex.reseller.ui.base;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.i_2;

/**
 * Dialog show listener that forwards the event to one of several bottom sheets, chosen by the type.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int type;
    /**
     * Cast per type to BaseBottomSheetFragment, CaseFeedbackSheetFragment or BottomSheetFragment;
     * pairing a type with an object of another class throws ClassCastException when the dialog
     * shows.
     */
    public final i_2 dialog;

    public BottomSheetShowListener(i_2 bottomSheetDialog, int type) {
        this.type = type;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                com.ralbevex.reseller.ui.base.BaseBottomSheetFragment.handleDialogShow(
                        (com.ralbevex.reseller.ui.base.BaseBottomSheetFragment) dialog, dialogInterface);
                break;
            case 1:
                com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseFeedbackSheetFragment.onDialogShow(
                        (com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseFeedbackSheetFragment) dialog, dialogInterface);
                break;
            // Reached by type 2 and by any value other than 0 or 1.
            default:
                com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment.onDialogShow(
                        (com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment) dialog, dialogInterface);
                break;
        }
    }
}
