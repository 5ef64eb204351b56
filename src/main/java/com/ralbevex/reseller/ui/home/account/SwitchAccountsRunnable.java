/*
 * Wraps a target and a selector in a Runnable so the action can be run later. Selector 0 calls the
 * SwitchAccountsFragment handler, and every other value treats the target as a HomeActivity.
 */
package com.ralbevex.reseller.ui.home.account;

import com.ralbevex.reseller.ui.home.activity.HomeActivity;

// Runs the deferred action of the target selected by switching_field.
public final class SwitchAccountsRunnable implements Runnable {
    public final int switching_field;
    public final Object target;

    @Override  // java.lang.Runnable
    public final void run() {
        // A target that does not match its selector's type throws ClassCastException when run()
        // executes.
        switch(switching_field) {
            case 0:
                SwitchAccountsFragment$initListeners$1$1.showNoResultsDelayed(
                    (SwitchAccountsFragment) target);
                return;
            default:
                HomeActivity.handleNotificationIntentLater(
                    (HomeActivity) target);
                return;
        }
    }

    public SwitchAccountsRunnable(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }
}
