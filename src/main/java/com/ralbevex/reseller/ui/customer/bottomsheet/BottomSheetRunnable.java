/*
 * Wraps one target object and an integer selector in a Runnable, so one class can stand in for
 * several deferred actions. run() switches on the selector, casts the target to the type that case
 * expects and passes it to a static handler. Both fields are final and set at construction, so the
 * action an instance performs never changes.
 */
package com.ralbevex.reseller.ui.customer.bottomsheet;

import com.ralbevex.reseller.ui.customer.fragment.CustomerCasesFragment;
import com.ralbevex.reseller.ui.customer.fragment.CustomerCasesFragment$initListeners$1;
import com.ralbevex.reseller.ui.home.pendinginvites.PendingInviteFragment;
import com.ralbevex.reseller.ui.home.pendinginvites.PendingInviteFragment$initListeners$1;
import com.ralbevex.reseller.ui.home.printerdetail.adapter.AlertsHistoryAdapter;

// Runs the deferred action of the target selected by switching_field.
public final class BottomSheetRunnable implements Runnable {
    public final int switching_field;
    public final Object target;

    @Override  // java.lang.Runnable
    public final void run() {
        // Values 0 to 2 pick a named case. Any other value, such as 3, 7 or -1, falls to the
        // default and treats the target as an AlertDetailViewHolder.
        switch(switching_field) {
            case 0:
                AddCustomerAndPrinterSheetFragment$setupBottomSheet$1.dismissFromSheet(
                    (AddCustomerAndPrinterSheetFragment) target);
                return;
            case 1:
                CustomerCasesFragment$initListeners$1.refreshNoResultsText(
                    (CustomerCasesFragment) target);
                return;
            case 2:
                PendingInviteFragment$initListeners$1.refreshNoResultsText(
                    (PendingInviteFragment) target);
                return;
            default:
                AlertsHistoryAdapter.AlertDetailViewHolder.runExpand(
                    (AlertsHistoryAdapter.AlertDetailViewHolder) target);
                return;
        }
    }

    public BottomSheetRunnable(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }
}
