/*
 * Routes a click on a feedback item to a static handler that takes the stored activity. Kind 0
 * goes to the proactive action detail activity, and any other kind goes to the troubleshooting
 * activity.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity;

import android.view.View;

import com.ralbevex.reseller.ui.base.BaseActivity;

/* Shared click listener; kind selects which activity handles the feedback click. */
public final class ProactiveActionFeedbackClickListener implements View.OnClickListener {

    public final BaseActivity activity;

    public final int kind;

    public ProactiveActionFeedbackClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        // The activity is cast for its kind at click time, so it must be the matching subclass.
        switch (kind) {
            case 0:
                ProactiveActionDetailActivity$mAlertFeedbackAdapter$2.onFeedbackItemChanged((ProactiveActionDetailActivity) baseActivity, view);
                return;
            default:
                TroubleshootingActivity$mAlertFeedbackAdapter$2.refreshSubmitButton((TroubleshootingActivity) baseActivity, view);
                return;
        }
    }
}
