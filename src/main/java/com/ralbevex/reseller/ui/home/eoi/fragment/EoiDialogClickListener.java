/*
 * Forwards a dialog choice and its index to one of two screens. Kind 0 goes to the obstacles
 * fragment's file chooser handler, and any other kind goes to the printer detail activity's
 * site-prep delete confirmation.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment;

import android.content.DialogInterface;

import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity;

/* Shared dialog click listener; kind selects which screen handles the choice. */
public final class EoiDialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;

    public final int kind;

    public EoiDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object target = this.target;
        // The target is untyped and is cast only on click, so it must match the kind.
        switch (kind) {
            case 0:
                EoiObstaclesFragment.onFileChooserOptionSelected((EoiObstaclesFragment) target, dialogInterface, which);
                return;
            default:
                PrinterDetailInfoActivity.confirmDeleteSitePrep((PrinterDetailInfoActivity) target, dialogInterface, which);
                return;
        }
    }
}
