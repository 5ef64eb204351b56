/*
 * Passes values emitted to an observer on to static handlers of one of three activities, picked by
 * kind. The observer is raw, so each branch casts the value itself. Kind 0 expects a List of
 * active cases, kind 1 a BaseResponse after a site-prep delete, and any other kind a
 * SavedFeedbackResponse.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.printer.SavedFeedbackResponse;
import com.ralbevex.reseller.ui.base.BaseActivity;
import com.ralbevex.reseller.ui.base.BaseResponse;

import java.util.List;

/* Shared observer; kind selects which activity handles the emitted value. */
public final class PrinterDetailObserver implements Observer {

    public final BaseActivity activity;

    public final int kind;

    public PrinterDetailObserver(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        // A value or activity of the wrong type for the kind throws ClassCastException inside
        // onChanged.
        switch (kind) {
            case 0:
                PrinterActiveCasesActivity.onActiveCasesChanged((PrinterActiveCasesActivity) baseActivity, (List) value);
                return;
            case 1:
                PrinterDetailInfoActivity.refreshSitePrepAfterDelete((PrinterDetailInfoActivity) baseActivity, (BaseResponse) value);
                return;
            default:
                ProactiveActionDetailActivity.onFeedbackSaved((ProactiveActionDetailActivity) baseActivity, (SavedFeedbackResponse) value);
                return;
        }
    }
}
