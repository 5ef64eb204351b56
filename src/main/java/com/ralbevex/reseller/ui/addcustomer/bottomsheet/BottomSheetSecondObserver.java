/*
 * Works like the first observer switch but with its own set of twenty-nine handlers: a screen
 * object and an index are fixed at construction, and each emitted value is cast and handed to the
 * static handler that index names. Delivery always pairs the same target with the same handler, so
 * a screen that needs several streams holds several instances with different indices. Values cover
 * site, country map, printer request, UI and error state, case, survey and checklist data. A wrong
 * pairing of index, target and value type fails at the first emission with a ClassCastException.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.location.Address;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.ErrorState;
import com.ralbevex.reseller.data.model.ServiceCenterVersion;
import com.ralbevex.reseller.data.model.cases.CaseDetailUpdatedState;
import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.customer.SiteItem;
import com.ralbevex.reseller.data.model.customer.request.PrinterRequest;
import com.ralbevex.reseller.data.model.eoi.PendingEOI;
import com.ralbevex.reseller.data.model.printer.PrinterPrintCareResponse;
import com.ralbevex.reseller.data.model.siteprep.CreateSitePrepResponse;
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist;
import com.ralbevex.reseller.data.model.usage.UsageResponse;
import com.ralbevex.reseller.presentation.event.Event;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment;
import com.ralbevex.reseller.ui.base.BaseActivity;
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment;
import com.ralbevex.reseller.ui.base.BaseFragment;
import com.ralbevex.reseller.ui.customer.activity.EditCustomerInfoActivity;
import com.ralbevex.reseller.ui.home.about.AboutFragment;
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity;
import com.ralbevex.reseller.ui.home.cases.elevatecase.activity.ElevateCaseActivity;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CloseCaseFragment;
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiCustomerInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiOwnerInfoFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpCustomerSurveySignatureFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpSurveyFormFragment;
import com.ralbevex.reseller.ui.home.pendinginvites.PendingInviteFragment;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity;
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditCustomerInfoBottomSheet;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepEditInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet.SitePrepSurveyEditCustomerBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.CheckListQuestionsFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyChecklistFragment;
import com.ralbevex.reseller.utils.UiHelper;

import java.util.LinkedHashMap;
import java.util.List;

public final class BottomSheetSecondObserver implements Observer {
    /**
     * Selects the handler: 0 through 27 are explicit cases, and any other value goes to the
     * SitePrepSurveyChecklistFragment handler.
     */
    public final int index;
    /**
     * Screen passed to the handler, stored as Object and cast to the class the index expects only
     * inside onChanged.
     */
    public final Object target;

    /**
     * For example, new BottomSheetSecondObserver(activity, 4) binds any BaseActivity subclass to
     * UiHelper values through case 4.
     */
    public BottomSheetSecondObserver(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AddManualDataBottomSheetFragment.onDefaultCustomerSiteChanged((AddManualDataBottomSheetFragment) obj2, (SiteItem) obj);
                return;
            case 1:
                // Cases 1 and 2 both take a raw LinkedHashMap with unchecked keys and values. The
                // handler sees entries in the map's insertion order.
                AddPrinterLocationBottomSheetFragment.applyCountries((AddPrinterLocationBottomSheetFragment) obj2, (LinkedHashMap) obj);
                return;
            case 2:
                AddCompanyLocationFragment.forwardCountries((AddCompanyLocationFragment) obj2, (LinkedHashMap) obj);
                return;
            case 3:
                ScanQrCodeFragment.onPrinterRequestChanged((ScanQrCodeFragment) obj2, (PrinterRequest) obj);
                return;
            case 4:
                // Cases 4 to 6 are base-class handlers: UiHelper for activities, then ErrorState
                // for bottom sheets and for fragments. Any subclass passes the cast.
                BaseActivity.onUiHelperChanged((BaseActivity) obj2, (UiHelper) obj);
                return;
            case 5:
                BaseBottomSheetFragment.handleErrorState((BaseBottomSheetFragment) obj2, (ErrorState) obj);
                return;
            case 6:
                BaseFragment.handleErrorState((BaseFragment) obj2, (ErrorState) obj);
                return;
            case 7:
                // The value is an Address, and the target must be an EditCustomerInfoActivity.
                EditCustomerInfoActivity.applyAddressOnUiThread((EditCustomerInfoActivity) obj2, (Address) obj);
                return;
            case 8:
                AboutFragment.updateServiceCenterVersion((AboutFragment) obj2, (ServiceCenterVersion) obj);
                return;
            case 9:
                // The value is cast to ga.g_2, the same type case 12 expects.
                CaseDetailActivity.handleCaseDetailsResult((CaseDetailActivity) obj2, (ga.g_2) obj);
                return;
            case 10:
                // Cases 10, 16, 22, 24 and the default all take a boxed Boolean, and each handler
                // does its own unboxing.
                ElevateCaseActivity.onCancelElevationChanged((ElevateCaseActivity) obj2, (Boolean) obj);
                return;
            case 11:
                // Cases 11, 20 and 26 pass a raw List; element types are left to each handler.
                CaseActivityFragment.observeCaseActivities((CaseActivityFragment) obj2, (List) obj);
                return;
            case 12:
                CaseInfoFragment.onOrgUsersAndCaseLoaded((CaseInfoFragment) obj2, (ga.g_2) obj);
                return;
            case 13:
                CloseCaseFragment.navigateToCaseInfo((CloseCaseFragment) obj2, (CaseDetailUpdatedState) obj);
                return;
            case 14:
                EoiSurveyActivity.onPendingEoiReceived((EoiSurveyActivity) obj2, (PendingEOI) obj);
                return;
            case 15:
                // Cases 15, 18 and 19 receive an Event object, which is passed through unchanged.
                EoiCustomerInfoFragment.onSurveyEvent((EoiCustomerInfoFragment) obj2, (Event) obj);
                return;
            case 16:
                EoiObstaclesFragment.handleInternetConnection((EoiObstaclesFragment) obj2, (Boolean) obj);
                return;
            case 17:
                EoiOwnerInfoFragment.onCompanyInfoChanged((EoiOwnerInfoFragment) obj2, (CustomerInfo) obj);
                return;
            case 18:
                EORampUpCustomerSurveySignatureFragment.handleSurveyUpdated((EORampUpCustomerSurveySignatureFragment) obj2, (Event) obj);
                return;
            case 19:
                EORampUpSurveyFormFragment.onSurveyEventConsumed((EORampUpSurveyFormFragment) obj2, (Event) obj);
                return;
            case 20:
                PendingInviteFragment.onPendingInvitesChanged((PendingInviteFragment) obj2, (List) obj);
                return;
            case 21:
                PrinterDetailInfoActivity.handlePrintCareResponse((PrinterDetailInfoActivity) obj2, (PrinterPrintCareResponse) obj);
                return;
            case 22:
                ProactiveActionDetailActivity.onAlertSolvedResult((ProactiveActionDetailActivity) obj2, (Boolean) obj);
                return;
            case 23:
                PrinterInfoFragment.observeUsage((PrinterInfoFragment) obj2, (UsageResponse) obj);
                return;
            case 24:
                EditCustomerInfoBottomSheet.onSaveResult((EditCustomerInfoBottomSheet) obj2, (Boolean) obj);
                return;
            case 25:
                SitePrepEditInfoFragment.observeCreateSitePrep((SitePrepEditInfoFragment) obj2, (CreateSitePrepResponse) obj);
                return;
            case 26:
                SitePrepSurveyEditCustomerBottomSheetFragment.onContactListChanged((SitePrepSurveyEditCustomerBottomSheetFragment) obj2, (List) obj);
                return;
            case 27:
                // The value is a Checklist, and the target must be a CheckListQuestionsFragment.
                CheckListQuestionsFragment.navigateToChecklist((CheckListQuestionsFragment) obj2, (Checklist) obj);
                return;
            default:
                // Any index other than 0 to 27 ends here, so the target must then be a
                // SitePrepSurveyChecklistFragment or the cast throws.
                SitePrepSurveyChecklistFragment.onUpdateCheckListFilled((SitePrepSurveyChecklistFragment) obj2, (Boolean) obj);
                return;
        }
    }
}
