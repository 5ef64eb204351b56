/*
 * Routes change notifications to one of many screen handlers through a single androidx Observer
 * implementation. Each instance pairs a target object with a fixed case index, both set once in
 * the constructor and never changed. When onChanged receives a value, the switch picks the handler
 * for that index. It calls that handler's static method with the target cast to the handler's
 * class and the value cast to the type the handler takes. Instances share no state, so the index
 * and target chosen at construction decide every later dispatch.
 */
package com.ralbevex.reseller.data.manager;

import android.location.Address;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.cases.CaseContactInfoResponse;
import com.ralbevex.reseller.data.model.customer.CustomerStatusDetail;
import com.ralbevex.reseller.data.model.customer.SiteItem;
import com.ralbevex.reseller.data.model.eoi.PendingEOI;
import com.ralbevex.reseller.data.model.eoru.EORUState;
import com.ralbevex.reseller.data.model.login.User;
import com.ralbevex.reseller.data.model.printer.PrintersResponse;
import com.ralbevex.reseller.data.model.siteprep.CreateCustomerContactResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePreparation;
import com.ralbevex.reseller.data.model.usage.UsageResponse;
import com.ralbevex.reseller.presentation.event.Event;
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddPrinterLocationBottomSheetFragment;
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerInformationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment;
import com.ralbevex.reseller.ui.customer.activity.EditCustomerInfoActivity;
import com.ralbevex.reseller.ui.customer.fragment.CustomerProactiveAlertsFragment;
import com.ralbevex.reseller.ui.home.account.SwitchAccountsFragment;
import com.ralbevex.reseller.ui.home.cases.activity.CaseContactAndPrinterInfoActivity;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderAddressFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderDetailFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadImageFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.AssignedCasesFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiCustomerSurveySignatureFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiOperatorInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiSurveyFormFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpDuration;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpOperationCheckListFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EndOfRampUpListFragment;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterUsageActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.TroubleshootingActivity;
import com.ralbevex.reseller.ui.home.profile.EditProfileFragment;
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepChooseCustomerFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepFragment;

import inviteevents.ActionResult;

import java.util.List;

/**
 * Shared observer that forwards each change to the handler of the owner chosen by caseIndex.
 */
public final class SwitchingObserver implements Observer {
    /**
     * Selects the handler branch in onChanged. Values 0 through 27 map to named cases, and any
     * other value, including negatives, falls to the default branch for the site preparation list.
     */
    public final int caseIndex;
    /**
     * The screen or manager that receives the callback. It must be an instance of the class the
     * chosen case casts it to, otherwise every onChanged call throws ClassCastException before the
     * handler runs.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatch between target and caseIndex only
     * surfaces on the first change. For example, new SwitchingObserver(fragment, 9) only works if
     * fragment is an ElevateCasePartOrderAddressFragment.
     */
    public SwitchingObserver(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Invoked with each new value. The value is typed as Object because this raw Observer serves
     * every case, so the type check happens through the cast in the chosen branch.
     */
    @Override
    public final void onChanged(Object value) {
        // Exactly one handler runs per change: each numbered case returns right after its call,
        // and no branch falls through into the next. A null value passes every cast here and
        // reaches the handler as null.
        switch (this.caseIndex) {
            case 0: {
                // Case 0 forwards a Boolean network flag to the ConnectivityManager in this
                // package; a value of another type fails the cast.
                ConnectivityManager.onNetworkStatusChanged((ConnectivityManager) this.target, (Boolean) value);
                return;
            }
            case 1: {
                AddPrinterLocationBottomSheetFragment.onSiteSelected((AddPrinterLocationBottomSheetFragment) this.target, (SiteItem) value);
                return;
            }
            case 2: {
                EditCustomerInformationBottomSheetFragment.onContactCreatedResponse((EditCustomerInformationBottomSheetFragment) this.target, (CreateCustomerContactResponse) value);
                return;
            }
            case 3: {
                AddCustomerInformationFragment.handleCustomerContact((AddCustomerInformationFragment) this.target, (CreateCustomerContactResponse) value);
                return;
            }
            case 4: {
                // The List casts are unchecked raw casts, so the element type is not verified
                // here. A list of the wrong elements is only detected, if at all, inside the
                // handler.
                ScanQrCodeFragment.onSunspotModelsLoaded((ScanQrCodeFragment) this.target, (List) value);
                return;
            }
            case 5: {
                // Cases 5 and 7 also take Boolean values, like case 0, so these three differ only
                // in the handler class the target is cast to.
                EditCustomerInfoActivity.onCustomerUpdated((EditCustomerInfoActivity) this.target, (Boolean) value);
                return;
            }
            case 6: {
                CustomerProactiveAlertsFragment.onCustomerActionsChanged((CustomerProactiveAlertsFragment) this.target, (List) value);
                return;
            }
            case 7: {
                SwitchAccountsFragment.onUserDetailFetched((SwitchAccountsFragment) this.target, (Boolean) value);
                return;
            }
            case 8: {
                CaseContactAndPrinterInfoActivity.updateContactInfo((CaseContactAndPrinterInfoActivity) this.target, (CaseContactInfoResponse) value);
                return;
            }
            case 9: {
                ElevateCasePartOrderAddressFragment.onAddressReceived((ElevateCasePartOrderAddressFragment) this.target, (Address) value);
                return;
            }
            case 10: {
                // Cases 10, 11, 12, 15, 16, 18 and 19 receive the Event wrapper itself rather than
                // its content, leaving any unwrapping to each handler.
                ElevateCasePartOrderDetailFragment.handlePartOrderEvent((ElevateCasePartOrderDetailFragment) this.target, (Event) value);
                return;
            }
            case 11: {
                ElevateCaseUploadFileFragment.onCaseFileDeleted((ElevateCaseUploadFileFragment) this.target, (Event) value);
                return;
            }
            case 12: {
                ElevateCaseUploadImageFragment.handleUploadedCaseFile((ElevateCaseUploadImageFragment) this.target, (Event) value);
                return;
            }
            case 13: {
                AssignedCasesFragment.onCasesLoaded((AssignedCasesFragment) this.target, (List) value);
                return;
            }
            case 14: {
                // Case 14 is the only branch that takes a String.
                CaseInfoFragment.onCasePriorityChanged((CaseInfoFragment) this.target, (String) value);
                return;
            }
            case 15: {
                EoiCustomerSurveySignatureFragment.onSurveyEventReceived((EoiCustomerSurveySignatureFragment) this.target, (Event) value);
                return;
            }
            case 16: {
                EoiOperatorInfoFragment.handleSurveyEvent((EoiOperatorInfoFragment) this.target, (Event) value);
                return;
            }
            case 17: {
                EoiSurveyFormFragment.onPendingEoiReceived((EoiSurveyFormFragment) this.target, (PendingEOI) value);
                return;
            }
            case 18: {
                EORampUpDuration.consumeLiveDataEvent((EORampUpDuration) this.target, (Event) value);
                return;
            }
            case 19: {
                EORampUpOperationCheckListFragment.onSurveyEventReceived((EORampUpOperationCheckListFragment) this.target, (Event) value);
                return;
            }
            case 20: {
                EndOfRampUpListFragment.handleEoruStateChange((EndOfRampUpListFragment) this.target, (EORUState) value);
                return;
            }
            case 21: {
                PrinterDetailInfoActivity.handlePrintersResponse((PrinterDetailInfoActivity) this.target, (PrintersResponse) value);
                return;
            }
            case 22: {
                PrinterUsageActivity.onUsageResponse((PrinterUsageActivity) this.target, (UsageResponse) value);
                return;
            }
            case 23: {
                ProactiveActionDetailActivity.onCustomerStatus((ProactiveActionDetailActivity) this.target, (CustomerStatusDetail) value);
                return;
            }
            case 24: {
                // Case 24 casts to ActionResult from the inviteevents package rather than to one
                // of the app's model classes.
                TroubleshootingActivity.observeFeedbackAndCaseSupport((TroubleshootingActivity) this.target, (ActionResult) value);
                return;
            }
            case 25: {
                EditProfileFragment.showSaveSuccessDialog((EditProfileFragment) this.target, (User) value);
                return;
            }
            case 26: {
                SitePrepInfoActivity.handleSitePrepUpdate((SitePrepInfoActivity) this.target, (SitePreparation) value);
                return;
            }
            case 27: {
                SitePrepChooseCustomerFragment.onCustomerListChanged((SitePrepChooseCustomerFragment) this.target, (List) value);
                return;
            }
            // Any index outside 0 to 27 lands here. With caseIndex 28 the target is cast to
            // SitePrepFragment and the value to List. With caseIndex 99 and an
            // AddPrinterLocationBottomSheetFragment target, the cast of target fails and throws
            // ClassCastException.
            default: {
                SitePrepFragment.onSitePrepListChanged((SitePrepFragment) this.target, (List) value);
            }
        }
    }
}
