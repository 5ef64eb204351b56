/*
 * Routes View clicks to one of eighteen static handlers on bottom sheets, case-flow fragments, an
 * activity, an adapter and a sign-in screen. onClick switches on the selector fixed at
 * construction, casts the stored target to the type that case names, and hands the target and the
 * clicked view to that handler. The class keeps no other state, so each instance always takes the
 * same route.
 */
package com.ralbevex.reseller.ui.customer.fragment;

import android.view.View;

import com.ralbevex.reseller.ui.home.cases.bottomsheet.AssigneeBottomSheet;
import com.ralbevex.reseller.ui.home.cases.bottomsheet.DurationBottomSheet;
import com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet.CaseActivityListBottomSheet;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseAboutPartsFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseErrorInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseIssueFrequencyFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.LogCaseActivityFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseDeviceTypeFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.OrderPartDialogFragment;
import com.ralbevex.reseller.ui.home.coveragearea.bottomsheet.CoverageAreaBottomSheetFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiPrintAndCutFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpEngineerSurveySignatureFragment;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity$launchFileChooser$1;
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepListAdapter;
import com.ralbevex.reseller.ui.servicemode.fragment.ServiceFragment;
import com.ralbevex.reseller.ui.servicemode.fragment.ServiceFragment$requestCameraPermission$1;
import com.ralbevex.reseller.ui.signin.stackselect.StackSelectionFragment;
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment;

// Forwards clicks to the handler of the target selected by switching_field.
public final class CustomerSheetClickListener implements android.view.View.OnClickListener {
    /**
     * Values 0 to 16 select named cases. Anything else, such as 17, 40 or -3, falls through to
     * BottomSheetFragment.onCancelClick instead of being rejected.
     */
    public final int switching_field;
    /**
     * Must be an instance of the class its case casts to. For example, selector 14 requires a
     * SitePrepListAdapter, and passing a fragment there throws ClassCastException on the first
     * click.
     */
    public final Object target;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        // Each branch returns immediately after delegating, so no case falls into the next one.
        switch(switching_field) {
            case 0:
                CustomerFragment.onCustomerItemClicked((CustomerFragment) target, v);
                return;
            case 1:
                AssigneeBottomSheet.onCancelClick((AssigneeBottomSheet) target, v);
                return;
            case 2:
                DurationBottomSheet.handleItemClick((DurationBottomSheet) target, v);
                return;
            case 3:
                CaseActivityListBottomSheet.onCancelClick(
                        (CaseActivityListBottomSheet) target, v);
                return;
            case 4:
                ElevateCaseAboutPartsFragment.onActivityItemClick(
                        (ElevateCaseAboutPartsFragment) target, v);
                return;
            case 5:
                ElevateCaseErrorInfoFragment.onErrorInfoClicked((ElevateCaseErrorInfoFragment) target, v);
                return;
            case 6:
                ElevateCaseIssueFrequencyFragment.onDurationClicked(
                        (ElevateCaseIssueFrequencyFragment) target, v);
                return;
            case 7:
                LogCaseActivityFragment.handleDateClick((LogCaseActivityFragment) target, v);
                return;
            case 8:
                NewCaseDeviceTypeFragment.onItemClick((NewCaseDeviceTypeFragment) target, v);
                return;
            case 9:
                OrderPartDialogFragment.onOrderPartsClicked(
                        (OrderPartDialogFragment) target, v);
                return;
            case 10:
                CoverageAreaBottomSheetFragment.onItemSelectionChanged(
                        (CoverageAreaBottomSheetFragment) target, v);
                return;
            case 11:
                EoiPrintAndCutFragment.onPrintCutSelected(
                        (EoiPrintAndCutFragment) target, v);
                return;
            case 12:
                EORampUpEngineerSurveySignatureFragment.onDateFieldClicked(
                        (EORampUpEngineerSurveySignatureFragment) target, v);
                return;
            case 13:
                // The handler belongs to a nested callback class, but the target is the enclosing
                // UploadSitePrepReportActivity, and that activity is what the handler receives.
                UploadSitePrepReportActivity$launchFileChooser$1.forwardPermissionRetry(
                        (UploadSitePrepReportActivity) target, v);
                return;
            case 14:
                SitePrepListAdapter.onRowClick((SitePrepListAdapter) target, v);
                return;
            case 15:
                // Here too the handler sits on a nested permission-request class but is given the
                // ServiceFragment itself.
                ServiceFragment$requestCameraPermission$1.onOpenSettingsClick(
                        (ServiceFragment) target, v);
                return;
            case 16:
                StackSelectionFragment.onSaveClick((StackSelectionFragment) target, v);
                return;
            default:
                // Catches every unlisted selector, so a new route needs its own case label. A
                // selector without one lands here silently.
                BottomSheetFragment.onCancelClick((BottomSheetFragment) target, v);
                return;
        }
    }

    /**
     * The target comes first and the selector second, the reverse of the field order.
     */
    public CustomerSheetClickListener(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }
}
