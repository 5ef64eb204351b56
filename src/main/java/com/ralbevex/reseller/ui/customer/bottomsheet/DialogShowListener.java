/*
 * Adapts a dialog's OnShowListener callback to a static handler on one of two bottom sheet
 * classes, chosen by the selector given at construction, and passes the owner and the shown dialog
 * through unchanged.
 */
package com.ralbevex.reseller.ui.customer.bottomsheet;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseFeedbackCompleteBottomSheet;

// Forwards the dialog-shown callback to the owning bottom sheet selected by switching_field.
public final class DialogShowListener implements android.content.DialogInterface.OnShowListener {
    public final int switching_field;
    public final BottomSheetDialogFragment owner;

    @Override  // android.content.DialogInterface$OnShowListener
    public final void onShow(DialogInterface dialog) {
        // Only 0 selects AddCustomerAndPrinterSheetFragment and every other value goes to
        // CaseFeedbackCompleteBottomSheet. The owner must be of the type its selector implies, or
        // the cast throws ClassCastException.
        switch(switching_field) {
            case 0:
                AddCustomerAndPrinterSheetFragment.onDialogShown(
                    (AddCustomerAndPrinterSheetFragment) owner, dialog);
                return;
            default:
                CaseFeedbackCompleteBottomSheet.onDialogShown(
                    (CaseFeedbackCompleteBottomSheet) owner, dialog);
                return;
        }
    }

    public DialogShowListener(BottomSheetDialogFragment owner, int switchingField) {
        this.switching_field = switchingField;
        this.owner = owner;
    }
}
