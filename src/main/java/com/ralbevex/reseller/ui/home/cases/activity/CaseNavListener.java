/*
 * Relays Navigation component destination changes to CaseDetailActivity when the index is 0 and to
 * ElevateCaseActivity for every other value. The stored BaseActivity is cast to that subtype on
 * each change, and the controller, destination and possibly null arguments Bundle are forwarded as
 * received.
 */
package com.ralbevex.reseller.ui.home.cases.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.ralbevex.reseller.ui.base.BaseActivity;
import com.ralbevex.reseller.ui.home.cases.elevatecase.activity.ElevateCaseActivity;

// Shared destination listener; the action index selects which activity handles the change.
public final class CaseNavListener implements NavController.OnDestinationChangedListener {
    public final int action;

    /**
     * Its actual type has to match the index, as the cast in onDestinationChanged throws
     * ClassCastException otherwise.
     */
    public final BaseActivity activity;

    public CaseNavListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        switch (this.action) {
            case 0:
                CaseDetailActivity.handleDestinationChanged((CaseDetailActivity) activity, controller, destination, arguments);
                break;
            default:
                ElevateCaseActivity.onDestinationChanged((ElevateCaseActivity) activity, controller, destination, arguments);
                break;
        }
    }
}
