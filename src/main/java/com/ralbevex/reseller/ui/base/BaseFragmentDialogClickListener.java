package com.ralbevex.reseller.ui.base;

import android.content.DialogInterface;

/**
 * Dialog button listener that forwards the click to one of several handlers, chosen by the selector.
 */
public final class BaseFragmentDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The handlers are static, and the dialog and button index are passed through unchanged.
     */
    public final int selector;

    public BaseFragmentDialogClickListener(int selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int num) {
        switch (selector) {
            case 0:
                com.ralbevex.reseller.ui.base.BaseBottomSheetFragment.handleDismissClick(dialogInterface, num);
                break;
            // Every selector except 0 takes this branch, negative values included.
            default:
                com.ralbevex.reseller.ui.base.BaseFragment.dismissDialog(dialogInterface, num);
                break;
        }
    }
}
