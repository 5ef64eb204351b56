/*
 * Defers processing of a selected-file Intent to a static helper that takes the stored activity,
 * and returns that helper's result when call runs. Kind 0 uses the printer detail info activity,
 * and any other kind uses the site-prep report upload activity.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity;

import android.content.Intent;

import com.ralbevex.reseller.ui.base.BaseActivity;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;

import java.util.concurrent.Callable;

/* Shared callable; kind selects which activity processes the intent. */
public final class PrinterDetailIntentCallable implements Callable {

    public final BaseActivity activity;

    public final Intent intent;

    public final int kind;

    public PrinterDetailIntentCallable(BaseActivity baseActivity, Intent intent, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Intent intent = this.intent;
        BaseActivity baseActivity = this.activity;
        // The activity is held as BaseActivity and cast inside call, so it must be the class
        // matching the kind, or call throws ClassCastException.
        switch (kind) {
            case 0:
                return PrinterDetailInfoActivity.resolveSelectedFile((PrinterDetailInfoActivity) baseActivity, intent);
            default:
                return UploadSitePrepReportActivity.forwardProcessSelectedFile((UploadSitePrepReportActivity) baseActivity, intent);
        }
    }
}
