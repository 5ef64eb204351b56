/*
 * Acts as one Observer class shared by thirty screen callbacks. Each instance stores a screen
 * object and an index, and every emitted value is cast to the type that screen's callback expects
 * and handed to it along with the screen. Because the class implements the raw Observer type, the
 * value arrives as Object, and the index alone decides both the target cast and the payload cast.
 * Targets include activities as well as fragments, which is why target is typed Object rather than
 * Fragment. Instances never change route after construction.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.ResellerPrinterLimitResponse;
import com.ralbevex.reseller.data.model.cases.CreateHpCaseResponse;
import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse;
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse;
import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.customer.DeviceState;
import com.ralbevex.reseller.data.model.siteprep.CompanyUpdateResponse;
import com.ralbevex.reseller.data.model.state.LoginState;
import com.ralbevex.reseller.presentation.event.Event;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment;
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity;
import com.ralbevex.reseller.ui.customer.activity.EditCustomerInfoActivity;
import com.ralbevex.reseller.ui.customer.fragment.CustomerOverviewFragment;
import com.ralbevex.reseller.ui.home.account.SwitchAccountsFragment;
import com.ralbevex.reseller.ui.home.activity.HomeActivity;
import com.ralbevex.reseller.ui.home.cases.activity.CaseActivity;
import com.ralbevex.reseller.ui.home.cases.activity.CaseContactAndPrinterInfoActivity;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseImageIssueUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderAddressFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseAssignUserFragment;
import com.ralbevex.reseller.ui.home.coveragearea.fragment.CoverageAreaFragment;
import com.ralbevex.reseller.ui.home.eoi.bottomsheet.EoiEditCompanyInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiAccessoriesFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiFeedbackFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiInstallerInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiRIPFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpObstaclesFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpOperatorInfoFragment;
import com.ralbevex.reseller.ui.home.fragment.HomeFragment;
import com.ralbevex.reseller.ui.home.proactivealerts.ProActiveActionsCustomerListFragment;
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditPrinterInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepCustomerInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepPairPrinterFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCustomerInfoFragment;
import com.ralbevex.reseller.ui.signin.LoginActivity;

import java.util.LinkedHashMap;
import java.util.List;

import result.ActionResult;

// Forwards an observed value to the screen callback selected by index.
public final class ScreenDataObserver implements Observer {

    // Screen the observed value is forwarded to.
    public final Object target;

    // Selects which screen callback receives the value.
    public final int index;

    /**
     * Index and target must be chosen together. A mismatch is not detected here, only when the
     * first value is delivered.
     */
    public ScreenDataObserver(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Called with each value the observed source emits. Depending on the branch, t may be a list,
     * map, string, boolean, event wrapper or response model, so a given index works only with a
     * source that emits the matching type.
     */
    @Override
    public final void onChanged(Object t) {

        // Casting null succeeds in Java, so a null value reaches the callback as null rather than
        // failing here. A non-null value of the wrong type, such as a String arriving on index 5,
        // throws ClassCastException. The List and LinkedHashMap casts are raw, so element types
        // are not checked here, and any mismatch shows up only where the callback reads the
        // elements.
        switch (index) {
            case 0 -> AddPrinterLocationBottomSheetFragment.showAddressSuggestions((AddPrinterLocationBottomSheetFragment) target, (List) t);
            case 1 -> AddCompanyLocationFragment.forwardSuggestionList((AddCompanyLocationFragment) target, (List) t);
            case 2 -> CustomerDetailActivity.onCsdpErrorReceived((CustomerDetailActivity) target, (String) t);
            case 3 -> EditCustomerInfoActivity.applyCustomerDetails((EditCustomerInfoActivity) target, (CustomerDetailResponse) t);
            case 4 -> CustomerOverviewFragment.updateCustomerCounts((CustomerOverviewFragment) target, (CustomerDetailCountResponse) t);
            // Several branches share a payload type: Boolean at 5, 7, 11, 22 and 27, Event at 10,
            // 16, 17, 18 and 21, List at 0, 1, 8, 9, 14, 20 and 24. The payload type therefore
            // cannot identify the route, and the index must be set correctly.
            case 5 -> SwitchAccountsFragment.onSwitchAccountResult((SwitchAccountsFragment) target, (Boolean) t);
            case 6 -> HomeActivity.openPrinterDetail((HomeActivity) target, (ActionResult) t);
            case 7 -> CaseActivity.handleCancelObserved((CaseActivity) target, (Boolean) t);
            case 8 -> CaseContactAndPrinterInfoActivity.matchPrinterItem((CaseContactAndPrinterInfoActivity) target, (List) t);
            case 9 -> ElevateCaseConfirmInfoFragment.onCaseFilesChanged((ElevateCaseConfirmInfoFragment) target, (List) t);
            case 10 -> ElevateCaseImageIssueUploadFileFragment.onCaseFileDeletedEvent((ElevateCaseImageIssueUploadFileFragment) target, (Event) t);
            case 11 -> ElevateCasePartOrderAddressFragment.onCaseElevated((ElevateCasePartOrderAddressFragment) target, (Boolean) t);
            case 12 -> CaseInfoFragment.onErrorMessageReceived((CaseInfoFragment) target, (String) t);
            case 13 -> NewCaseAssignUserFragment.onCaseCreated((NewCaseAssignUserFragment) target, (CreateHpCaseResponse) t);
            case 14 -> CoverageAreaFragment.onFilterListChanged((CoverageAreaFragment) target, (List) t);
            case 15 -> EoiEditCompanyInfoBottomSheetFragment.onCompanyInfoUpdated((EoiEditCompanyInfoBottomSheetFragment) target, (CompanyUpdateResponse) t);
            case 16 -> EoiAccessoriesFragment.onSaveOnlineEvent((EoiAccessoriesFragment) target, (Event) t);
            case 17 -> EoiFeedbackFragment.consumeEvent((EoiFeedbackFragment) target, (Event) t);
            case 18 -> EoiInstallerInfoFragment.observeEvent((EoiInstallerInfoFragment) target, (Event) t);
            // Indices 19 and 28 cast to LinkedHashMap itself, so a plain HashMap or other Map
            // implementation emitted on those routes fails the cast even though it is a Map.
            case 19 -> EoiObstaclesFragment.onObstacleCategoriesLoaded((EoiObstaclesFragment) target, (LinkedHashMap) t);
            case 20 -> EoiRIPFragment.handleRipListChanged((EoiRIPFragment) target, (List) t);
            case 21 -> EORampUpObstaclesFragment.onEventReceived((EORampUpObstaclesFragment) target, (Event) t);
            case 22 -> EORampUpOperatorInfoFragment.onAddContactVisibilityChanged((EORampUpOperatorInfoFragment) target, (Boolean) t);
            case 23 -> HomeFragment.handlePrinterLimitResponse((HomeFragment) target, (ResellerPrinterLimitResponse) t);
            case 24 -> ProActiveActionsCustomerListFragment.onProactiveListChanged((ProActiveActionsCustomerListFragment) target, (List) t);
            case 25 -> EditPrinterInfoBottomSheetFragment.onDeviceStateObserved((EditPrinterInfoBottomSheetFragment) target, (DeviceState) t);
            case 26 -> SitePrepCustomerInfoFragment.onCustomerInfoChanged((SitePrepCustomerInfoFragment) target, (CustomerInfo) t);
            case 27 -> SitePrepPairPrinterFragment.onPairResult((SitePrepPairPrinterFragment) target, (Boolean) t);
            case 28 -> SitePrepSurveyCustomerInfoFragment.onJobTitlesChanged((SitePrepSurveyCustomerInfoFragment) target, (LinkedHashMap) t);
            // Every index outside 0 to 28, such as 29, 100 or -1, is treated as this route, so the
            // target must then be a LoginActivity and the value a LoginState.
            default -> LoginActivity.onLoginStateChanged((LoginActivity) target, (LoginState) t);
        }
    }

}
