/*
 * Lets one observer class serve thirty different handlers by pairing a screen object with an index
 * that picks which static handler receives each emitted value. When a new value arrives, onChanged
 * casts the stored target and the value to the types that index expects and passes both to the
 * handler, so the handler runs like an instance callback on that screen. The index and target are
 * set once in the constructor and never change, so each instance stays bound to one handler for
 * its whole life. A mismatch between index, target type and value type only shows at the first
 * emission, as a ClassCastException.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.location.Address;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.cases.CaseChatSendResponse;
import com.ralbevex.reseller.data.model.cases.CloseCaseActivityDetail;
import com.ralbevex.reseller.data.model.coveragearea.SaveCoverageAreaResponse;
import com.ralbevex.reseller.data.model.customer.DeviceState;
import com.ralbevex.reseller.data.model.eoi.EOIState;
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse;
import com.ralbevex.reseller.data.model.printer.PrinterPrintCareResponse;
import com.ralbevex.reseller.data.model.printer.UploadSitePreparationReportForPrinterResponse;
import com.ralbevex.reseller.data.model.printer.info.maintenance.MaintenanceKitResponse;
import com.ralbevex.reseller.data.model.siteprep.CompanyUpdateResponse;
import com.ralbevex.reseller.data.model.usage.UsageResponse;
import com.ralbevex.reseller.presentation.event.Event;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment;
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment;
import com.ralbevex.reseller.ui.base.BaseFragment;
import com.ralbevex.reseller.ui.customer.activity.EditCustomerInfoActivity;
import com.ralbevex.reseller.ui.customer.fragment.CustomerPrintersFragment;
import com.ralbevex.reseller.ui.customer.fragment.CustomerUsageFragment;
import com.ralbevex.reseller.ui.home.activeplans.activity.PlanDetailActivity;
import com.ralbevex.reseller.ui.home.activity.HomeActivity;
import com.ralbevex.reseller.ui.home.cases.activity.CaseContactAndPrinterInfoActivity;
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseChatWithCustomerBottomSheet;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseAboutOnsiteVisitFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseChooseSiteFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseImageIssueUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CloseCaseFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.ShareCaseActivityFragment;
import com.ralbevex.reseller.ui.home.coveragearea.fragment.CoverageAreaFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiOwnerInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiRIPFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpCustomerInfoFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpObstaclesFragment;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.RecommendedActionActivity;
import com.ralbevex.reseller.utils.UiHelper;

import java.util.List;

public final class BottomSheetFirstObserver implements Observer {
    /**
     * Fixed selector for the switch in onChanged: 0 through 28 name specific handlers, and every
     * other value, including negatives, falls to the RecommendedActionActivity handler.
     */
    public final int index;
    /**
     * The activity, fragment or bottom sheet the handler acts on. It is held as Object so one
     * field fits every index, and it is cast back only when a value arrives.
     */
    public final Object target;

    /**
     * Target comes first and index second, the reverse of the field order. For example, new
     * BottomSheetFirstObserver(fragment, 4) binds a ScanQrCodeFragment to DeviceState values
     * through case 4.
     */
    public BottomSheetFirstObserver(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // The value is a DefineCoverageResponse, and the target must be an
                // AddManualDataBottomSheetFragment.
                AddManualDataBottomSheetFragment.onDeviceCoverageReceived((AddManualDataBottomSheetFragment) obj2, (DefineCoverageResponse) obj);
                return;
            case 1:
                // Cases 1 and 3 both deliver an Address but to different screens; only the index
                // keeps them apart, since the value type is the same.
                AddPrinterLocationBottomSheetFragment.showAddressOnUiThread((AddPrinterLocationBottomSheetFragment) obj2, (Address) obj);
                return;
            case 2:
                EditCompanyInformationBottomSheetFragment.onCompanyInfoUpdated((EditCompanyInformationBottomSheetFragment) obj2, (CompanyUpdateResponse) obj);
                return;
            case 3:
                AddCompanyLocationFragment.forwardAddressToUi((AddCompanyLocationFragment) obj2, (Address) obj);
                return;
            case 4:
                ScanQrCodeFragment.observeDeviceState((ScanQrCodeFragment) obj2, (DeviceState) obj);
                return;
            case 5:
                // Cases 5 and 6 share the UiHelper value type and differ only in the target's base
                // class. The cast accepts any subclass, so every screen built on either base can
                // reuse the same index.
                BaseBottomSheetFragment.handleUiState((BaseBottomSheetFragment) obj2, (UiHelper) obj);
                return;
            case 6:
                BaseFragment.handleUiState((BaseFragment) obj2, (UiHelper) obj);
                return;
            case 7:
                // The value is a raw List with no element type checked here; the handler alone
                // decides what its elements must be.
                EditCustomerInfoActivity.applyPlaceSuggestions((EditCustomerInfoActivity) obj2, (List) obj);
                return;
            case 8:
                CustomerPrintersFragment.handlePrintersUpdate((CustomerPrintersFragment) obj2, (List) obj);
                return;
            case 9:
                CustomerUsageFragment.onCustomerUsageChanged((CustomerUsageFragment) obj2, (UsageResponse) obj);
                return;
            case 10:
                // The value is cast to ga.g_2; case 28 expects that same type.
                PlanDetailActivity.handlePlanDetailLiveData((PlanDetailActivity) obj2, (ga.g_2) obj);
                return;
            case 11:
                HomeActivity.onInternetConnectionChanged((HomeActivity) obj2, (Boolean) obj);
                return;
            case 12:
                CaseContactAndPrinterInfoActivity.updateDeviceStatus((CaseContactAndPrinterInfoActivity) obj2, (PrinterPrintCareResponse) obj);
                return;
            case 13:
                CaseChatWithCustomerBottomSheet.handleAgentMessages((CaseChatWithCustomerBottomSheet) obj2, (CaseChatSendResponse) obj);
                return;
            case 14:
                // Cases 14 to 16 each pass a raw List to a method named onListChanged, each on a
                // different fragment class, so the index must match the exact fragment.
                ElevateCaseAboutOnsiteVisitFragment.onListChanged((ElevateCaseAboutOnsiteVisitFragment) obj2, (List) obj);
                return;
            case 15:
                ElevateCaseChooseSiteFragment.onListChanged((ElevateCaseChooseSiteFragment) obj2, (List) obj);
                return;
            case 16:
                ElevateCaseConfirmInfoFragment.onListChanged((ElevateCaseConfirmInfoFragment) obj2, (List) obj);
                return;
            case 17:
                // Cases 17, 19 and 22 to 25 receive an Event, and each handler gets the Event
                // object itself, not its contents.
                ElevateCaseImageIssueUploadFileFragment.onUploadedCaseFileEvent((ElevateCaseImageIssueUploadFileFragment) obj2, (Event) obj);
                return;
            case 18:
                CloseCaseFragment.updateCloseCaseDetails((CloseCaseFragment) obj2, (CloseCaseActivityDetail) obj);
                return;
            case 19:
                ShareCaseActivityFragment.onActivityEvent((ShareCaseActivityFragment) obj2, (Event) obj);
                return;
            case 20:
                CoverageAreaFragment.onActivateFilterResult((CoverageAreaFragment) obj2, (SaveCoverageAreaResponse) obj);
                return;
            case 21:
                EoiFragment.handleEoiState((EoiFragment) obj2, (EOIState) obj);
                return;
            case 22:
                EoiObstaclesFragment.observeEvent((EoiObstaclesFragment) obj2, (Event) obj);
                return;
            case 23:
                EoiOwnerInfoFragment.consumeEvent((EoiOwnerInfoFragment) obj2, (Event) obj);
                return;
            case 24:
                EoiRIPFragment.handleSurveyEvent((EoiRIPFragment) obj2, (Event) obj);
                return;
            case 25:
                EORampUpCustomerInfoFragment.onSurveyEvent((EORampUpCustomerInfoFragment) obj2, (Event) obj);
                return;
            case 26:
                // Cases 11 and 26 both take a boxed Boolean, so a null value reaches the handler,
                // and any unboxing happens there.
                EORampUpObstaclesFragment.onInternetConnectionChanged((EORampUpObstaclesFragment) obj2, (Boolean) obj);
                return;
            case 27:
                PrinterDetailInfoActivity.handleUploadSitePrepResponse((PrinterDetailInfoActivity) obj2, (UploadSitePreparationReportForPrinterResponse) obj);
                return;
            case 28:
                ProactiveActionDetailActivity.onFeedbackAndCaseSupported((ProactiveActionDetailActivity) obj2, (ga.g_2) obj);
                return;
            default:
                // An index outside 0 to 28 is never ignored: it lands here, and the cast throws
                // unless the target really is a RecommendedActionActivity.
                RecommendedActionActivity.handleRecommendedActionResponse((RecommendedActionActivity) obj2, (MaintenanceKitResponse) obj);
                return;
        }
    }
}
