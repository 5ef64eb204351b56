/*
 * Funnels LiveData updates for many activities and fragments through one Observer class. Each
 * instance holds a target and an integer code, and onChanged uses the code to cast the target and
 * the emitted value to the types one screen's static handler expects, then calls that handler.
 * Because Observer is implemented raw, the same class can be registered on LiveData of any value
 * type. Routing works only when the code matches both the owning screen and the element type of
 * the LiveData it observes. Codes run from 0 to 27, and each picks exactly one handler.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.ErrorState;
import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.customer.DeviceState;
import com.ralbevex.reseller.data.model.customer.request.PrinterRequest;
import com.ralbevex.reseller.data.model.eoi.PendingEOI;
import com.ralbevex.reseller.data.model.eoru.RampUpStatusResponse;
import com.ralbevex.reseller.data.model.printer.FeedbackResponse;
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistoryData;
import com.ralbevex.reseller.data.model.siteprep.survey.ServiceEngineerResponse;
import com.ralbevex.reseller.data.model.siteprep.survey.UpdateCustomerContactResponse;
import com.ralbevex.reseller.presentation.event.Event;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment;
import com.ralbevex.reseller.ui.base.BaseActivity;
import com.ralbevex.reseller.ui.customer.activity.EditCustomerInfoActivity;
import com.ralbevex.reseller.ui.customer.fragment.CustomerCasesFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseSelectCaseFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseCustomerContactFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseTypeDetailFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiCustomerInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiOwnerInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiSparePartsFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpSurveyFormFragment;
import com.ralbevex.reseller.ui.home.pendinginvites.PendingInviteFragment;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.TroubleshootingActivity;
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterAlertHistoryFragment;
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity;
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditLanguageBottomSheet;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepEditInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet.SitePrepSurveyEditCustomerBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.ServiceEngineerInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyOperatorListFragment;

import java.util.LinkedHashMap;
import java.util.List;

public final class DispatchingObserver implements Observer {
    // Selects which screen's handler receives the observed value.
    public final int type;

    /**
     * The field is typed as Object because the codes cover activities as well as fragments. A null
     * target passes the cast and reaches the handler as null.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance always routes to the same handler with the same
     * target. Routing elsewhere needs a new observer.
     */
    public DispatchingObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        // No case checks p0 before casting it. A null value passes every cast unchanged, while a
        // value of another type throws ClassCastException before any handler runs. Codes 0 through
        // 26 are listed, and every other value, negative or above 26, reaches the default branch.
        switch(this.type) {
            case 0:
                AddManualDataBottomSheetFragment.onDeviceStateChanged((AddManualDataBottomSheetFragment)
                        this.target, (DeviceState) p0);
                return;
            // Codes 1, 2, 12 and 18 all expect LiveData of Boolean. A null emission reaches the
            // handler as a null Boolean, not as false.
            case 1:
                AddPrinterLocationBottomSheetFragment.handleAddressValidation((AddPrinterLocationBottomSheetFragment)
                        this.target, (Boolean) p0);
                return;
            case 2:
                AddCompanyLocationFragment.forwardAddressValidity((AddCompanyLocationFragment) this.target,
                        (Boolean) p0);
                return;
            case 3:
                ScanQrCodeFragment.onDeviceValidationRequested((ScanQrCodeFragment) this.target, (PrinterRequest) p0);
                return;
            // Casting to BaseActivity lets any subclass of it be the target for code 4.
            case 4:
                BaseActivity.handleErrorState((BaseActivity) this.target, (ErrorState) p0);
                return;
            case 5:
                // The map is cast raw, so its key and value types are not checked at this point.
                // An element of the wrong type fails only where it is later read as that type.
                EditCustomerInfoActivity.applyCountries((EditCustomerInfoActivity) this.target,
                        (LinkedHashMap) p0);
                return;
            // Codes 6, 7, 10, 21, 23 and 24 all cast to raw List. As with the map above, the
            // list's element types are not checked here.
            case 6:
                CustomerCasesFragment.onCasesLoaded((CustomerCasesFragment) this.target, (List) p0);
                return;
            case 7:
                ElevateCaseSelectCaseFragment.onCaseListChanged((ElevateCaseSelectCaseFragment) this.target,
                        (List) p0);
                return;
            case 8:
                CaseInfoFragment.onFeedbackResponse((CaseInfoFragment) this.target,
                        (FeedbackResponse) p0);
                return;
            case 9:
                NewCaseCustomerContactFragment.onCustomerInfoUpdated((NewCaseCustomerContactFragment)
                        this.target, (CustomerInfo) p0);
                return;
            case 10:
                NewCaseTypeDetailFragment.onActionListChanged((NewCaseTypeDetailFragment) this.target,
                        (List) p0);
                return;
            case 11:
                EoiCustomerInfoFragment.onCompanyInfoLoaded((EoiCustomerInfoFragment) this.target,
                        (CustomerInfo) p0);
                return;
            case 12:
                EoiOwnerInfoFragment.onInternetConnectionChanged((EoiOwnerInfoFragment) this.target,
                        (Boolean) p0);
                return;
            // Codes 13 and 14 receive an Event, the same for both, but each sends it to a
            // different screen's handler.
            case 13:
                EoiSparePartsFragment.onSurveyUpdateEvent((EoiSparePartsFragment) this.target, (Event) p0);
                return;
            case 14:
                EORampUpEngineerInfoFragment.onEventReceived((EORampUpEngineerInfoFragment)
                        this.target, (Event) p0);
                return;
            case 15:
                EORampUpSurveyFormFragment.onPendingEoiChanged((EORampUpSurveyFormFragment) this.target, (PendingEOI) p0);
                return;
            // Code 16 casts to the type exactly as written in the code. An emission of any other
            // class fails here.
            case 16:
                PendingInviteFragment.onResendResult((PendingInviteFragment) this.target,
                        (inviteevents.ActionResult) p0);
                return;
            case 17:
                PrinterDetailInfoActivity.handleRampUpStatusResponse((PrinterDetailInfoActivity)
                        this.target, (RampUpStatusResponse) p0);
                return;
            case 18:
                ProactiveActionDetailActivity.onCloseActionResult((ProactiveActionDetailActivity)
                        this.target, (Boolean) p0);
                return;
            case 19:
                TroubleshootingActivity.onFeedbackResponse((TroubleshootingActivity) this.target,
                        (FeedbackResponse) p0);
                return;
            case 20:
                PrinterAlertHistoryFragment.onAlertHistoryDataChanged((PrinterAlertHistoryFragment)
                        this.target, (AlertHistoryData) p0);
                return;
            case 21:
                PrinterInfoFragment.observeActionRequiredHistory((PrinterInfoFragment) this.target,
                        (List) p0);
                return;
            case 22:
                SitePrepInfoActivity.handleCustomerInfo((SitePrepInfoActivity) this.target,
                        (CustomerInfo) p0);
                return;
            case 23:
                EditLanguageBottomSheet.handleLanguageList((EditLanguageBottomSheet) this.target, (List) p0);
                return;
            case 24:
                SitePrepEditInfoFragment.observeLanguageList((SitePrepEditInfoFragment) this.target,
                        (List) p0);
                return;
            // Code 25 is the only one taking an UpdateCustomerContactResponse. Registering it on
            // other LiveData fails on the cast.
            case 25:
                SitePrepSurveyEditCustomerBottomSheetFragment.onUpdateContactResponse((SitePrepSurveyEditCustomerBottomSheetFragment) this.target, (UpdateCustomerContactResponse) p0);

                return;
            case 26:
                ServiceEngineerInfoFragment.handleServiceEngineerResponse((ServiceEngineerInfoFragment)
                        this.target, (ServiceEngineerResponse) p0);
                return;
            // Code 27 and any unlisted code land here. This branch expects the site-prep survey
            // CustomerInfo, which is a different class from the customer CustomerInfo used by
            // codes 9, 11 and 22. The two cannot be swapped even though their simple names match.
            default:
                SitePrepSurveyOperatorListFragment.onCustomerInfoChanged((SitePrepSurveyOperatorListFragment) this.target,
                        (com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo) p0);
        }
    }
}
