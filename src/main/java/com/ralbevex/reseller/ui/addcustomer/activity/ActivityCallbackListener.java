/*
 * Forwards each destination-change callback to a static handler on one of three activity types,
 * chosen by an index fixed when the listener is built, so one class serves several screens.
 */
package com.ralbevex.reseller.ui.addcustomer.activity;

import android.os.Bundle;

import com.ralbevex.reseller.ui.base.BaseActivity;
import com.ralbevex.reseller.ui.home.eorampup.activity.EORampUpSurveyActivity;
import com.ralbevex.reseller.ui.home.siteprep.activity.NewSitePrepActivity;

import y0.l;
import y0.x_2;

public final class ActivityCallbackListener implements l.b_2 {
    /**
     * Picks the handler: 0 goes to AddCustomerAndPrinterActivity, 1 to EORampUpSurveyActivity, and
     * any other value, negatives included, to NewSitePrepActivity.
     */
    public final int index;
    public final BaseActivity activity;

    public ActivityCallbackListener(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final void a(l navController, x_2 destination, Bundle bundle) {
        int i = this.index;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the stored activity is not the type this
                // index expects.
                AddCustomerAndPrinterActivity.onDestinationChanged((AddCustomerAndPrinterActivity) baseActivity, navController, destination, bundle);
                return;
            case 1:
                EORampUpSurveyActivity.handleDestinationChanged((EORampUpSurveyActivity) baseActivity, navController, destination, bundle);
                return;
            default:
                NewSitePrepActivity.onDestinationChanged((NewSitePrepActivity) baseActivity, navController, destination, bundle);
                return;
        }
    }
}
