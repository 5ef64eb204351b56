/*
 * Adapts the l.b_2 callback to static handlers on one of two survey activities and passes its
 * three arguments on unchanged. Kind 0 sends them to the EOI survey handler, and any other kind
 * sends them to the site-prep survey handler.
 */
package com.ralbevex.reseller.ui.home.eoi.activity;

import android.os.Bundle;

import com.ralbevex.reseller.ui.base.BaseActivity;
import com.ralbevex.reseller.ui.home.siteprep.survey.activity.SitePrepSurveyActivity;

import y0.l;
import y0.x_2;

/* Shared navigation listener; kind selects which survey activity handles the destination change. */
public final class EoiSurveyNavigationListener implements l.b_2 {

    public final int kind;

    public final BaseActivity activity;

    public EoiSurveyNavigationListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void a(l navController, x_2 destination, Bundle bundle) {
        // The stored activity is cast on each callback, so it must be the activity type that
        // matches the kind.
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                EoiSurveyActivity.onDestinationChanged((EoiSurveyActivity) baseActivity, navController, destination, bundle);
                return;
            default:
                SitePrepSurveyActivity.onDestinationChanged((SitePrepSurveyActivity) baseActivity, navController, destination, bundle);
                return;
        }
    }
}
