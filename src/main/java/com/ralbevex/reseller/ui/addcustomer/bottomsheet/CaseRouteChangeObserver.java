/*
 * Routes each value emitted to a single androidx.lifecycle Observer to one of 30 screen handlers,
 * picked by the selector fixed at construction. One class can then stand in for many observer
 * lambdas. The constructor stores a target object and a selector. When observed data changes,
 * onChanged casts the target to the screen class and the value to the data type that the selector
 * expects, then passes both to that class's static handler. Nothing else is stored or shared, so
 * each instance serves exactly one route.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.ErrorState;
import com.ralbevex.reseller.data.model.cases.OrderPartResponse;
import com.ralbevex.reseller.data.model.customer.AddDeviceResponse;
import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.login.LoginContext;
import com.ralbevex.reseller.data.model.printer.FeedbackResponse;
import com.ralbevex.reseller.data.model.printer.PrintersResponse;
import com.ralbevex.reseller.data.model.printer.SavedFeedbackResponse;
import com.ralbevex.reseller.data.model.printer.SitePreparationForPrinterResponse;
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract;
import com.ralbevex.reseller.data.model.printer.info.maintenance.MaintenanceKitResponse;
import com.ralbevex.reseller.presentation.event.Event;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerPrinterPreviewFragment;
import com.ralbevex.reseller.ui.base.BaseDialogFragment;
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity;
import com.ralbevex.reseller.ui.home.account.SwitchAccountsFragment;
import com.ralbevex.reseller.ui.home.activity.HomeActivity;
import com.ralbevex.reseller.ui.home.cases.activity.CaseActivity;
import com.ralbevex.reseller.ui.home.cases.activity.CaseContactAndPrinterInfoActivity;
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseChatWithCustomerBottomSheet;
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseFeedbackSheetFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseChecklistFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseErrorInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderAddressFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseAssignUserFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.OrderPartDialogFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiAccessoriesFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiEngineerSurveySignatureFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiInstallationDaysFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiOperatorInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiPrintAndCutFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.OperatorsTrainingChecklistFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpObstaclesFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpOperatorInfoFragment;
import com.ralbevex.reseller.ui.home.fragment.HomeFragment;
import com.ralbevex.reseller.ui.home.printerdetail.activity.MaintenanceKitActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.TroubleshootingActivity;

import java.util.LinkedHashMap;
import java.util.List;

import result.ActionResult;

/**
 * The raw Observer type makes onChanged take Object, so the casts in each case are the only type
 * checks. A target or value of the wrong type for its selector fails at run time with
 * ClassCastException, not at compile time.
 */
public final class CaseRouteChangeObserver implements Observer {
    /**
     * Meaningful values are 0 through 28. Any other int, negative ones included, reaches the
     * default branch, so a mistyped selector is not rejected but silently routed there.
     */
    public final int selector;
    /**
     * Held by a strong reference for as long as this observer is registered. It must be an
     * instance of the class its selector's case casts to, or a subclass of it.
     */
    public final Object target;

    /**
     * Arguments come in target-then-selector order, the reverse of the field order, so swapped
     * call sites would not compile only because the types differ. Both fields are final, so an
     * instance can never be re-routed.
     */
    public CaseRouteChangeObserver(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Copies both fields into locals once, so the switch and its casts read each field a
        // single time.
        int selector = this.selector;
        Object target = this.target;
        // Every case ends in return, so exactly one handler runs per change and no case falls
        // through into the next.
        switch (selector) {
            case 0:
                // For example, new CaseRouteChangeObserver(fragment, 0) receiving a CustomerInfo
                // calls EditCustomerInformationBottomSheetFragment.q(fragment, info).
                EditCustomerInformationBottomSheetFragment.q((EditCustomerInformationBottomSheetFragment) target, (CustomerInfo) value);
                return;
            case 1:
                AddCustomerPrinterPreviewFragment.m((AddCustomerPrinterPreviewFragment) target, (AddDeviceResponse) value);
                return;
            case 2:
                // Casting to the base class accepts any subclass instance as target, so this route
                // can serve every dialog that extends BaseDialogFragment.
                BaseDialogFragment.i((BaseDialogFragment) target, (ErrorState) value);
                return;
            case 3:
                CustomerDetailActivity.l((CustomerDetailActivity) target, (OrderPartResponse) value);
                return;
            case 4:
                SwitchAccountsFragment.m((SwitchAccountsFragment) target, (LoginContext) value);
                return;
            case 5:
                // A null value passes a cast without error, so null Booleans (here and in cases 6,
                // 10, 13 and 20) reach the handler unchanged.
                HomeActivity.m((HomeActivity) target, (Boolean) value);
                return;
            case 6:
                CaseActivity.o((CaseActivity) target, (Boolean) value);
                return;
            case 7:
                CaseContactAndPrinterInfoActivity.l((CaseContactAndPrinterInfoActivity) target, (PrinterContract) value);
                return;
            case 8:
                // Only the container type is checked. List elements are not cast here, so an
                // element of an unexpected type surfaces later, wherever the handler reads it.
                CaseChatWithCustomerBottomSheet.n((CaseChatWithCustomerBottomSheet) target, (List) value);
                return;
            case 9:
                CaseFeedbackSheetFragment.o((CaseFeedbackSheetFragment) target, (SavedFeedbackResponse) value);
                return;
            case 10:
                ElevateCaseChecklistFragment.l((ElevateCaseChecklistFragment) target, (Boolean) value);
                return;
            case 11:
                ElevateCaseConfirmInfoFragment.l((ElevateCaseConfirmInfoFragment) target, (PrintersResponse) value);
                return;
            case 12:
                ElevateCaseErrorInfoFragment.l((ElevateCaseErrorInfoFragment) target, (List) value);
                return;
            case 13:
                ElevateCasePartOrderAddressFragment.q((ElevateCasePartOrderAddressFragment) target, (Boolean) value);
                return;
            case 14:
                CaseInfoFragment.p((CaseInfoFragment) target, (OrderPartResponse) value);
                return;
            case 15:
                NewCaseAssignUserFragment.n((NewCaseAssignUserFragment) target, (List) value);
                return;
            case 16:
                OrderPartDialogFragment.m((OrderPartDialogFragment) target, (OrderPartResponse) value);
                return;
            case 17:
                EoiAccessoriesFragment.m((EoiAccessoriesFragment) target, (List) value);
                return;
            case 18:
                // Event values in cases 18, 19, 21 and 22 are forwarded whole. Any one-time
                // consumption of their content is left to the handler.
                EoiEngineerSurveySignatureFragment.l((EoiEngineerSurveySignatureFragment) target, (Event) value);
                return;
            case 19:
                EoiInstallationDaysFragment.l((EoiInstallationDaysFragment) target, (Event) value);
                return;
            case 20:
                EoiOperatorInfoFragment.l((EoiOperatorInfoFragment) target, (Boolean) value);
                return;
            case 21:
                EoiPrintAndCutFragment.n((EoiPrintAndCutFragment) target, (Event) value);
                return;
            case 22:
                OperatorsTrainingChecklistFragment.l((OperatorsTrainingChecklistFragment) target, (Event) value);
                return;
            case 23:
                // The cast is to the concrete LinkedHashMap class, so a value that is some other
                // Map implementation, such as a plain HashMap, throws here.
                EORampUpObstaclesFragment.l((EORampUpObstaclesFragment) target, (LinkedHashMap) value);
                return;
            case 24:
                EORampUpOperatorInfoFragment.n((EORampUpOperatorInfoFragment) target, (CustomerInfo) value);
                return;
            case 25:
                HomeFragment.n((HomeFragment) target, (List) value);
                return;
            case 26:
                MaintenanceKitActivity.k((MaintenanceKitActivity) target, (MaintenanceKitResponse) value);
                return;
            case 27:
                PrinterDetailInfoActivity.u((PrinterDetailInfoActivity) target, (SitePreparationForPrinterResponse) value);
                return;
            case 28:
                ProactiveActionDetailActivity.s((ProactiveActionDetailActivity) target, (FeedbackResponse) value);
                return;
            default:
                // Catches selector 29 and every value outside 0 to 28. A selector of -1 or 40
                // therefore still calls TroubleshootingActivity.k and throws if the target is not
                // a TroubleshootingActivity.
                TroubleshootingActivity.k((TroubleshootingActivity) target, (ActionResult) value);
                return;
        }
    }
}
