/*
 * Forwards Navigation component destination changes to CaseActivity for index 0 or to
 * CreateCaseActivity for any other value. The stored BaseActivity is cast to the chosen subtype,
 * and the controller, destination and possibly null arguments Bundle are passed through unchanged.
 */
package com.ralbevex.reseller.ui.home.cases.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.ralbevex.reseller.ui.base.BaseActivity;

// Shared destination listener; the action index selects which activity handles the change.
public final class CaseActivityNavListener implements NavController.OnDestinationChangedListener {
    public final int action;

    /**
     * Must be a CaseActivity when the index is 0 and a CreateCaseActivity otherwise, or the first
     * destination change throws ClassCastException.
     */
    public final BaseActivity activity;

    public CaseActivityNavListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        switch (this.action) {
            case 0:
                CaseActivity.handleDestinationChanged((CaseActivity) activity, controller, destination, arguments);
                break;
            default:
                CreateCaseActivity.onNavDestinationChanged((CreateCaseActivity) activity, controller, destination, arguments);
                break;
        }
    }
}
