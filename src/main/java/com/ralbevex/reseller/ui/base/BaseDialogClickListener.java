/*
 * Routes a dialog button click to one of three static handlers picked by a fixed selector. The
 * dialog and the button index pass through unchanged, and no target object is held, so each
 * handler works only from those two arguments.
 */
package com.ralbevex.reseller.ui.base;

import android.content.DialogInterface;

/**
 * Dialog button listener that forwards the click to one of several handlers, chosen by the selector.
 */
public final class BaseDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;

    public BaseDialogClickListener(int selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (selector) {
            case 0:
                com.ralbevex.reseller.ui.base.BaseActivity.dismissErrorDialog(dialogInterface, i);
                break;
            case 1:
                com.ralbevex.reseller.ui.base.BaseDialogFragment.handleDismissClick(dialogInterface, i);
                break;
            // Any selector other than 0 or 1 lands here.
            default:
                com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity.dismissDialog(dialogInterface, i);
                break;
        }
    }
}
