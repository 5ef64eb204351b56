/*
 * Wraps an Intent so that one of two static helpers processes it when call runs, and returns that
 * helper's result.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment;

import android.content.Intent;

import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;

import java.util.concurrent.Callable;

/* Shared callable; kind selects which screen processes the intent. */
public final class EoiIntentCallable implements Callable {

    public final int kind;

    public final Intent intent;

    /**
     * Unlike the sibling callables, this constructor takes the kind first and the intent second.
     */
    public EoiIntentCallable(int kind, Intent intent) {
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Intent intent = this.intent;
        // Kind 0 uses the obstacles fragment helper, and any other kind uses the site-prep report
        // upload helper.
        switch (kind) {
            case 0:
                return EoiObstaclesFragment.identityIntent(intent);
            default:
                return UploadSitePrepReportActivity.forwardIntent(intent);
        }
    }
}
