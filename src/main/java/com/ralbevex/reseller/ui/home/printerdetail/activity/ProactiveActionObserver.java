/*
 * Observes values for a proactive action detail activity and hands each one to one of its two
 * static handlers. Kind 0 treats the value as a ProactiveActionSolutionResponse, and any other
 * kind casts it to g_2 for the printer detail handler.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.alerts.ProactiveActionSolutionResponse;

import ga.g_2;

/* Shared observer; kind selects which handler of the activity receives the value. */
public final class ProactiveActionObserver implements Observer {

    public final ProactiveActionDetailActivity activity;

    public final int kind;

    public ProactiveActionObserver(ProactiveActionDetailActivity proactiveActionDetailActivity, int kind) {
        this.kind = kind;
        this.activity = proactiveActionDetailActivity;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        ProactiveActionDetailActivity proactiveActionDetailActivity = this.activity;
        // Because the observer is raw, a value of the other type reaching a branch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ProactiveActionDetailActivity.onSolutionResponse(proactiveActionDetailActivity, (ProactiveActionSolutionResponse) value);
                return;
            default:
                ProactiveActionDetailActivity.onPrinterDetailResponse(proactiveActionDetailActivity, (g_2) value);
                return;
        }
    }
}
