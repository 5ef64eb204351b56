/*
 * LiveData observer that forwards each change to one of two site-prep fragments. The id fixed at
 * construction picks the fragment.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.customer.SiteItem;
import com.ralbevex.reseller.ui.base.BaseFragment;

import java.util.List;

public final class SitePrepChangeObserver
        implements Observer {
    public final int id;
    public final BaseFragment fragment;

    public SitePrepChangeObserver(BaseFragment baseFragment, int n) {
        this.id = n;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Id 0 expects a SitePrepPrinterInfoFragment and a SiteItem value. Every other id takes
        // the default branch, which casts to SitePrepLanguageFragment and List, so a mismatched
        // fragment or value throws ClassCastException.
        switch (this.id) {
            case 0: {
                SitePrepPrinterInfoFragment.forwardDefaultCustomerSite((SitePrepPrinterInfoFragment)this.fragment, (SiteItem)object);
                return;
            }
            default: {
                SitePrepLanguageFragment.onLanguageListLoaded((SitePrepLanguageFragment)this.fragment, (List)object);
                return;
            }
        }
    }
}
