/*
 * Lets one View.OnClickListener class serve several screens. The constructor stores a selector and
 * two untyped arguments. onClick casts them to the types the chosen branch expects and passes
 * them, with the clicked view last, to a static handler. Selectors 0 to 2 pick fixed branches, and
 * every other value takes the default branch.
 */
package com.ralbevex.reseller.ui.customer.activity;

import android.view.View;

import androidx.appcompat.app.d_2;

import com.ralbevex.reseller.ui.home.cases.adapter.UserListAdapter;
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.CaseSiteListAdapterNew;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpOperationCheckListFragment;

import java.util.ArrayList;

/** Click listener that forwards to one of several handlers chosen by {@code selector}. */
public final class CustomerActivityClickHandler implements View.OnClickListener {
    /**
     * Must agree with the types of firstArg and secondArg; a mismatch throws ClassCastException
     * only when the view is clicked.
     */
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;

    public CustomerActivityClickHandler(int selector, Object firstArg, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (selector) {
            case 0:
                // Unlike the other branches, this one passes secondArg before firstArg.
                CustomerDetailActivity.onGoToCsdpClicked((d_2) secondArg, (CustomerDetailActivity) firstArg, view);
                return;
            case 1:
                UserListAdapter.ViewHolder.onItemClick((UserListAdapter.ViewHolder) firstArg, (View) secondArg, view);
                return;
            case 2:
                CaseSiteListAdapterNew.ViewHolder.onContainerClick((CaseSiteListAdapterNew.ViewHolder) firstArg, (View) secondArg, view);
                return;
            default:
                EORampUpOperationCheckListFragment.onConfidentLevelClicked((EORampUpOperationCheckListFragment) firstArg, (ArrayList) secondArg, view);
                return;
        }
    }
}
