/*
 * Sends a view's focus change to one of two static fragment handlers, picked by the kind fixed at
 * construction. Kind 0 reaches the error details handler.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment;

import android.view.View;

/* Shared focus listener; kind selects which fragment handler receives the event. */
public final class ElevateCaseErrorPartOrderFocusListener implements View.OnFocusChangeListener {

    public final int kind;

    public ElevateCaseErrorPartOrderFocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                ElevateCaseErrorInfoFragment.onErrorDetailsFocusChange(view, hasFocus);
                return;
            // Any kind other than 0 goes to the part order details handler, so an unexpected kind
            // still reaches a handler.
            default:
                ElevateCasePartOrderDetailFragment.onPartDetailsFocusChange(view, hasFocus);
                return;
        }
    }
}
