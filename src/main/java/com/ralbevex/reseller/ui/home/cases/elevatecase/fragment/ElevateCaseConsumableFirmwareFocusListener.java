/*
 * Sends a view's focus change, with its new focus state, to one of two static fragment handlers.
 * The kind is fixed at construction and picks the handler, so a single instance can be attached to
 * many views.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment;

import android.view.View;

/* Shared focus listener; kind selects which fragment handler receives the event. */
public final class ElevateCaseConsumableFirmwareFocusListener implements View.OnFocusChangeListener {

    public final int kind;

    public ElevateCaseConsumableFirmwareFocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                ElevateCaseConsumableConditionFragment.onEditFocusChange(view, hasFocus);
                return;
            // Every kind other than 0, including negative values, goes to the firmware details
            // handler.
            default:
                ElevateCaseFirmwareChangesFragment.onDetailsFocusChange(view, hasFocus);
                return;
        }
    }
}
