/*
 * Fans out values from observed sources to twenty-nine screen callbacks, working the same way as
 * ScreenDataObserver. Each instance fixes a target screen and an index at construction. onChanged
 * casts both the stored target and the incoming value to the types of the branch the index picks,
 * then calls that screen's static handler. Targets include activities as well as fragments, hence
 * the Object type. Some screens, such as AddCompanyLocationFragment and CaseInfoFragment, are
 * routed by both observer classes, each through its own branch.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.cases.CaseDetail;
import com.ralbevex.reseller.data.model.customer.AllSitesResponse;
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse;
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse;
import com.ralbevex.reseller.data.model.printer.SavedFeedbackResponse;
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistory;
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract;
import com.ralbevex.reseller.data.model.siteprep.SitePrepReportResponse;
import com.ralbevex.reseller.presentation.event.Event;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerInformationFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment;
import com.ralbevex.reseller.ui.base.BaseActivity;
import com.ralbevex.reseller.ui.customer.activity.CustomerInfoActivity;
import com.ralbevex.reseller.ui.customer.activity.EditCustomerInfoActivity;
import com.ralbevex.reseller.ui.home.activeplans.activity.ActivePlansForCustomerActivity;
import com.ralbevex.reseller.ui.home.activeplans.fragment.ActivePlansFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseAboutPartsFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderAddressFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadImageFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiCustomerInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiSurveyFormFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpEngineerSurveySignatureFragment;
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.TroubleshootingActivity;
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterAlertHistoryFragment;
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterInfoFragment;
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterProactiveAlertsHistoryFragment;
import com.ralbevex.reseller.ui.home.proactivealerts.ProActiveActionListFragment;
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepEditInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepPrinterInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveySignatureFragment;

import java.util.LinkedHashMap;
import java.util.List;

import result.ActionResult;

// Forwards an observed value to the screen callback selected by index.
public final class SiteDataObserver implements Observer {

    // Screen the observed value is forwarded to.
    public final Object target;

    // Selects which screen callback receives the value.
    public final int index;

    /**
     * Index numbers belong to this class alone. EditCustomerInfoActivity is reached with 3 in
     * ScreenDataObserver but 7 here, and CaseInfoFragment with 12 there but 13 here, so an index
     * copied from the other observer routes to a different screen.
     */
    public SiteDataObserver(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Runs once per emitted value, and the cast applied to o depends on the index. The source must
     * therefore emit the type its branch expects: Boolean for 4, 5, 7, 14, 23 and the default,
     * ActionResult for 17, 22 and 25, Event for 12, 15 and 16.
     */
    @Override
    public final void onChanged(Object o) {

        // A null o passes every cast and reaches the callback as null, while a value of another
        // type throws ClassCastException before the callback runs. The raw List and LinkedHashMap
        // casts leave element types unchecked, so a wrong element type surfaces later, where the
        // callback reads an element.
        switch (index) {
            // Indices 0 and 2 both take an AllSitesResponse, and 1 and 3 both take a
            // LinkedHashMap, so the same source could feed either screen of a pair. Only the index
            // decides which one receives it.
            case 0 -> AddPrinterLocationBottomSheetFragment.selectMatchingSite((AddPrinterLocationBottomSheetFragment) target, (AllSitesResponse) o);
            case 1 -> EditCustomerInformationBottomSheetFragment.onJobTitleMapChanged((EditCustomerInformationBottomSheetFragment) target, (LinkedHashMap) o);
            case 2 -> AddCompanyLocationFragment.forwardSites((AddCompanyLocationFragment) target, (AllSitesResponse) o);
            case 3 -> AddCustomerInformationFragment.handleJobTitles((AddCustomerInformationFragment) target, (LinkedHashMap) o);
            case 4 -> ScanQrCodeFragment.onQrStateChanged((ScanQrCodeFragment) target, (Boolean) o);
            // Casts accept subclasses, so this branch works for any activity that extends
            // BaseActivity. Every other branch needs the named class or one of its subclasses.
            case 5 -> BaseActivity.onNetworkStatusChanged((BaseActivity) target, (Boolean) o);
            case 6 -> CustomerInfoActivity.handleCustomerDetails((CustomerInfoActivity) target, (CustomerDetailResponse) o);
            case 7 -> EditCustomerInfoActivity.onValidAddressResult((EditCustomerInfoActivity) target, (Boolean) o);
            case 8 -> ActivePlansForCustomerActivity.onPlanListChanged((ActivePlansForCustomerActivity) target, (List) o);
            case 9 -> ActivePlansFragment.observePlanList((ActivePlansFragment) target, (List) o);
            case 10 -> ElevateCaseAboutPartsFragment.onPartsActivitiesChanged((ElevateCaseAboutPartsFragment) target, (List) o);
            case 11 -> ElevateCasePartOrderAddressFragment.onSuggestionsUpdated((ElevateCasePartOrderAddressFragment) target, (List) o);
            case 12 -> ElevateCaseUploadImageFragment.handleCaseFileDeleted((ElevateCaseUploadImageFragment) target, (Event) o);
            case 13 -> CaseInfoFragment.onAdditionalInfoLoaded((CaseInfoFragment) target, (CaseDetail) o);
            case 14 -> EoiCustomerInfoFragment.handleInternetConnection((EoiCustomerInfoFragment) target, (Boolean) o);
            case 15 -> EoiSurveyFormFragment.onSurveyEvent((EoiSurveyFormFragment) target, (Event) o);
            case 16 -> EORampUpEngineerSurveySignatureFragment.handleSurveyUpdated((EORampUpEngineerSurveySignatureFragment) target, (Event) o);
            case 17 -> ProactiveActionDetailActivity.observeFeedbackAndCaseOfAlert((ProactiveActionDetailActivity) target, (ActionResult) o);
            case 18 -> TroubleshootingActivity.onFeedbackSaved((TroubleshootingActivity) target, (SavedFeedbackResponse) o);
            case 19 -> PrinterAlertHistoryFragment.onAlertHistoryChanged((PrinterAlertHistoryFragment) target, (AlertHistory) o);
            case 20 -> PrinterInfoFragment.observeContract((PrinterInfoFragment) target, (PrinterContract) o);
            case 21 -> PrinterProactiveAlertsHistoryFragment.onHistoryListChanged((PrinterProactiveAlertsHistoryFragment) target, (List) o);
            case 22 -> ProActiveActionListFragment.onActionResult((ProActiveActionListFragment) target, (ActionResult) o);
            case 23 -> SitePrepInfoActivity.handleDeleteResult((SitePrepInfoActivity) target, (Boolean) o);
            case 24 -> UploadSitePrepReportActivity.forwardReportResponse((UploadSitePrepReportActivity) target, (SitePrepReportResponse) o);
            case 25 -> SitePrepEditInfoFragment.onEditResult((SitePrepEditInfoFragment) target, (ActionResult) o);
            case 26 -> SitePrepInfoFragment.onSunspotModelsChanged((SitePrepInfoFragment) target, (List) o);
            case 27 -> SitePrepPrinterInfoFragment.onCoverageDefined((SitePrepPrinterInfoFragment) target, (DefineCoverageResponse) o);
            // Any index not matched above, such as 28, 40 or -1, ends here, so the target must be
            // a SitePrepSurveySignatureFragment and the value a Boolean.
            default -> SitePrepSurveySignatureFragment.onSubmitResult((SitePrepSurveySignatureFragment) target, (Boolean) o);
        }
    }

}
