/*
 * Adapts a raw LiveData Observer to several screens. The index fixed at construction picks which
 * static handler on the target receives each changed value. Indexes 0 through 4 each map to their
 * own screen and value type, and any other index falls to the LoginActivity handler. The target
 * and the value are cast to the types that the chosen case expects.
 */
package com.ralbevex.reseller.ui.home.printerdetail.fragment;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.customer.SiteItem;
import com.ralbevex.reseller.data.model.login.LoginResponse;
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestionResponse;
import com.ralbevex.reseller.ui.home.profile.EditProfileFragment;
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditPrinterInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepPairPrinterFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepPrinterInfoFragment;
import com.ralbevex.reseller.ui.signin.LoginActivity;

import java.util.List;

public final class DispatchingObserver implements Observer
{
    /**
     * Selects the case in onChanged. It is fixed for the observer's life.
     */
    public final int index;
    /**
     * Must be an instance of the class the index maps to, or the cast in onChanged throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchingObserver(final Object obj, final int index) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public final void onChanged(final Object o) {
        // The raw Observer passes the value as Object, so each case casts it to the type its
        // handler takes.
        switch (this.index) {
            default: {
                LoginActivity.onAccountsDialogChanged((LoginActivity)this.target, (LoginResponse)o);
                break;
            }
            case 4: {
                SitePrepPrinterInfoFragment.forwardPrintCutModels((SitePrepPrinterInfoFragment)this.target, (List)o);
                break;
            }
            case 3: {
                SitePrepPairPrinterFragment.onSuggestionsLoaded((SitePrepPairPrinterFragment)this.target, (PrinterSuggestionResponse)o);
                break;
            }
            case 2: {
                EditPrinterInfoBottomSheetFragment.onDefaultSiteObserved((EditPrinterInfoBottomSheetFragment)this.target, (SiteItem)o);
                break;
            }
            case 1: {
                EditProfileFragment.onUpdateSuccess((EditProfileFragment)this.target, (Boolean)o);
                break;
            }
            case 0: {
                PrinterStatusHistoryFragment.observeStatusHistoryPair((PrinterStatusHistoryFragment)this.target, (Pair)o);
                break;
            }
        }
    }
}
