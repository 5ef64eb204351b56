/*
 * LiveData observer that sends each change either as a Boolean to a ServiceFragment or as a List
 * to a SitePrepSurveyOperatorListFragment. The id given at construction picks the route.
 */
package com.ralbevex.reseller.ui.servicemode.fragment;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.ui.base.BaseFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyOperatorListFragment;

import java.util.List;

public final class ServiceModeChangeObserver
        implements Observer {
    public final int id;
    public final BaseFragment fragment;

    public ServiceModeChangeObserver(BaseFragment baseFragment, int n) {
        this.id = n;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Any id other than 0 falls to the default branch. The stored fragment and the incoming
        // value must match that branch's casts or a ClassCastException is thrown.
        switch (this.id) {
            case 0: {
                ServiceFragment.onScanLiveDataChanged((ServiceFragment)this.fragment, (Boolean)object);
                return;
            }
            default: {
                SitePrepSurveyOperatorListFragment.onOperatorListChanged((SitePrepSurveyOperatorListFragment)this.fragment, (List)object);
                return;
            }
        }
    }
}
