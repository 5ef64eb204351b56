/*
 * Dispatches a view click to one of nineteen static handlers in bottom sheets, fragments, an
 * activity and a view holder, selected by an index fixed when the listener is built. Only one
 * owner object is stored. Each branch casts it to the type its handler takes and passes the
 * clicked view along. The owner must match the index, because a wrong pairing fails with a
 * ClassCastException only when the click happens.
 */
package com.ralbevex.reseller.ui.home.cases.bottomsheet;

import android.view.View;

import androidx.appcompat.app.d_2;

import com.ralbevex.reseller.listener.HomeScreenListener;
import com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet.CaseActivityListBottomSheet;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseAboutPartsFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseErrorInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseIssueReproducibilityListFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCasePrinterFunctionFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.OrderPartDialogFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiAccessoriesFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiInstallationDaysFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EndOfRampUpListFragment;
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterStatusHistoryFragment;
import com.ralbevex.reseller.ui.home.proactivealerts.ProActiveActionsCustomerListFragment;
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepChooseCustomerFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepLanguageFragment;
import com.ralbevex.reseller.ui.home.viewholder.PendingInstallationViewHolder;
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment;

public final class BottomSheetClickListener implements View.OnClickListener {

    /**
     * Indices 0 to 17 each map to one handler. Every other value, including a negative one, falls
     * to the bottom sheet subcategory handler.
     */
    public final int index;
    /**
     * Held as Object so that one listener class can serve unrelated owner types. Its real type is
     * fixed by the index.
     */
    public final Object owner;

    /**
     * The argument order is owner, then index, unlike the index-first constructors of the other
     * dispatch listeners here.
     */
    public BottomSheetClickListener(Object owner,int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // index selects which handler receives the click
        switch (index) {
            case 0:
                AssigneeBottomSheet.onFilterItemClick((AssigneeBottomSheet) owner, v);
                break;
            case 1:
                DurationBottomSheet.handleCancelClick((DurationBottomSheet) owner, v);
                break;
            case 2:
                CaseActivityListBottomSheet.updateApplyButtonState((CaseActivityListBottomSheet) owner, v);
                break;
            case 3:
                ElevateCaseAboutPartsFragment.onPartsInfoClick((ElevateCaseAboutPartsFragment) owner, v);
                break;
            case 4:
                ElevateCaseConfirmInfoFragment.onConfirmInfoClick((ElevateCaseConfirmInfoFragment) owner, v);
                break;
            case 5:
                ElevateCaseErrorInfoFragment.onErrorInfoClick((ElevateCaseErrorInfoFragment) owner, v);
                break;
            case 6:
                ElevateCaseIssueReproducibilityListFragment.onFrequencyItemTagClicked((ElevateCaseIssueReproducibilityListFragment) owner, v);
                break;
            case 7:
                NewCasePrinterFunctionFragment.onFunctionItemClick((NewCasePrinterFunctionFragment) owner, v);
                break;
            case 8:
                OrderPartDialogFragment.onDoneClicked((OrderPartDialogFragment) owner, v);
                break;
            case 9:
                EoiAccessoriesFragment.refreshNextButtonState((EoiAccessoriesFragment) owner, v);
                break;
            case 10:
                EoiInstallationDaysFragment.onDayTagClicked((EoiInstallationDaysFragment) owner, v);
                break;
            case 11:
                EndOfRampUpListFragment.handleAdapterItemClick((EndOfRampUpListFragment) owner, v);
                break;
            case 12:
                // This branch casts to d_2 rather than to the fragment class whose handler is
                // called, so the owner passed with index 12 must be a d_2.
                PrinterStatusHistoryFragment.onStatusInfoCloseClick((d_2) owner, v);
                break;
            case 13:
                ProActiveActionsCustomerListFragment.onSelectFilterClick((ProActiveActionsCustomerListFragment) owner, v);
                break;
            case 14:
                SitePrepInfoActivity.handleEditClick((SitePrepInfoActivity) owner, v);
                break;
            case 15:
                SitePrepChooseCustomerFragment.onCustomerSelected((SitePrepChooseCustomerFragment) owner, v);
                break;
            case 16:
                SitePrepLanguageFragment.onLanguageFieldClicked((SitePrepLanguageFragment) owner, v);
                break;
            case 17:
                // Here the owner is a HomeScreenListener, not the view holder whose static handler
                // runs.
                PendingInstallationViewHolder.onEoiClick((HomeScreenListener) owner, v);
                break;
            default:
                // Reached for any index outside 0 to 17.
                BottomSheetFragment.onSubCategoryClick((BottomSheetFragment) owner, v);
                break;
        }
    }
}
