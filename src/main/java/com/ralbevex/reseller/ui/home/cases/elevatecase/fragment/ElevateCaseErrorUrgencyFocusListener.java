/*
 * Sends a view's focus change and its new focus state to one of two static fragment handlers. Kind
 * 0 reaches the error code handler.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment;

import android.view.View;

/* Shared focus listener; kind selects which fragment handler receives the event. */
public final class ElevateCaseErrorUrgencyFocusListener implements View.OnFocusChangeListener {

    public final int kind;

    public ElevateCaseErrorUrgencyFocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                ElevateCaseErrorInfoFragment.onErrorCodeFocusChange(view, hasFocus);
                return;
            // Any kind other than 0 goes to the urgency details handler, so a wrong kind is not
            // reported.
            default:
                ElevateCaseUrgencyFragment.onDetailsFocusChanged(view, hasFocus);
                return;
        }
    }
}
