/*
 * Forwards a dialog button press, with the dialog and the index of the chosen item, to a static
 * handler that takes the stored fragment. Kind 0 picks the elevate-case upload handler, and any
 * other kind picks the case activity upload handler.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment;

import android.content.DialogInterface;

import com.ralbevex.reseller.ui.base.BaseFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment;

/* Shared dialog click listener; kind selects which fragment handles the choice. */
public final class ElevateCaseUploadDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final BaseFragment fragment;

    public ElevateCaseUploadDialogClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        // The fragment is typed only as BaseFragment, so it must be the subclass matching its
        // kind, or the cast throws ClassCastException on the click.
        switch (kind) {
            case 0:
                ElevateCaseUploadFileBaseFragment.handleUploadChoice((ElevateCaseUploadFileBaseFragment) baseFragment, dialogInterface, which);
                return;
            default:
                CaseActivityUploadDetailFragment.lambdaOnUploadDialogClick((CaseActivityUploadDetailFragment) baseFragment, dialogInterface, which);
                return;
        }
    }
}
