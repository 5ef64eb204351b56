/*
 * Sends a view's focus change to one of two static fragment handlers, picked by the kind fixed at
 * construction. Kind 0 reaches the firmware field handler.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment;

import android.view.View;

/* Shared focus listener; kind selects which fragment handler receives the event. */
public final class ElevateCaseFirmwareImageQualityFocusListener implements View.OnFocusChangeListener {

    public final int kind;

    public ElevateCaseFirmwareImageQualityFocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                ElevateCaseFirmwareChangesFragment.onFirmwareFocusChange(view, hasFocus);
                return;
            // Any kind other than 0 goes to the steps-to-reproduce edit text handler, with the
            // same view and focus flag.
            default:
                ElevateCaseImageQualityStepsToReproduceFragment.onEditTextFocusChanged(view, hasFocus);
                return;
        }
    }
}
