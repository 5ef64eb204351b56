/*
 * Dispatches values from one androidx.lifecycle Observer to one of 30 static screen handlers,
 * chosen by a selector stored with a target object. The mechanism matches CaseRouteChangeObserver,
 * but the numbering is independent. Selector 5 there calls HomeActivity.m, while here it calls
 * CustomerActivePlansFragment.m, so a selector means something only together with the class it is
 * passed to. On each change, onChanged casts the target and the value to the types its case
 * expects and calls that handler once.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import androidx.lifecycle.Observer;

import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse;
import com.ralbevex.reseller.data.model.cases.CaseDetailUpdatedState;
import com.ralbevex.reseller.data.model.customer.AddCustomerPrinterResponse;
import com.ralbevex.reseller.data.model.customer.CustomerContact;
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse;
import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.customer.DeviceState;
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse;
import com.ralbevex.reseller.data.model.printer.FeedbackResponse;
import com.ralbevex.reseller.data.model.printer.PrintersResponse;
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract;
import com.ralbevex.reseller.presentation.event.Event;
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerPrinterPreviewFragment;
import com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment;
import com.ralbevex.reseller.ui.base.BaseDialogFragment;
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity;
import com.ralbevex.reseller.ui.customer.fragment.CustomerActivePlansFragment;
import com.ralbevex.reseller.ui.customer.fragment.CustomerFragment;
import com.ralbevex.reseller.ui.customer.fragment.CustomerProactiveAlertsFragment;
import com.ralbevex.reseller.ui.home.account.SwitchAccountsFragment;
import com.ralbevex.reseller.ui.home.activity.HomeActivity;
import com.ralbevex.reseller.ui.home.cases.activity.CaseContactAndPrinterInfoActivity;
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseFeedbackSheetFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseContactInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderAddressFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderDetailFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseElevationInfoFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiOperatorInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiPrintAndCutFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiPrinterInfoFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpFeedbackFragment;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpOperatorInfoFragment;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.TroubleshootingActivity;
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterInfoFragment;
import com.ralbevex.reseller.ui.home.profile.EditProfileFragment;
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditPrinterInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepFragment;
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepPrinterInfoFragment;
import com.ralbevex.reseller.utils.UiHelper;

import java.util.LinkedHashMap;
import java.util.List;

import result.ActionResult;

/**
 * Because Observer is used raw, each value arrives as Object. A mismatch between selector, target
 * and emitted type is caught only by the casts below, as a ClassCastException at run time.
 */
public final class RouteChangeObserver implements Observer {
    /**
     * Values 0 to 28 pick an explicit case. Every other int falls to the default branch rather
     * than being rejected.
     */
    public final int selector;
    /**
     * Kept by a strong reference while the observer is registered. Its run-time class must match
     * the class its selector's case casts to.
     */
    public final Object target;

    /**
     * Both fields are final and set only here, so the route an instance takes never changes after
     * construction.
     */
    public RouteChangeObserver(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Local copies mean each field is read once per call.
        int selector = this.selector;
        Object target = this.target;
        // Each case returns right after its handler, so exactly one handler runs per emitted
        // value.
        switch (selector) {
            case 0:
                EditCustomerInformationBottomSheetFragment.o((EditCustomerInformationBottomSheetFragment) target, (CustomerContact) value);
                return;
            case 1:
                AddCustomerPrinterPreviewFragment.l((AddCustomerPrinterPreviewFragment) target, (AddCustomerPrinterResponse) value);
                return;
            case 2:
                // DefineCoverageResponse is also routed by case 27 to
                // EditPrinterInfoBottomSheetFragment.p. The value type alone does not decide the
                // destination; the selector does.
                ScanQrCodeFragment.n((ScanQrCodeFragment) target, (DefineCoverageResponse) value);
                return;
            case 3:
                // Unlike the other cases, the emitted value itself is cast to UiHelper, so
                // whatever feeds this observer must emit UiHelper instances or null.
                BaseDialogFragment.j((BaseDialogFragment) target, (UiHelper) value);
                return;
            case 4:
                CustomerDetailActivity.k((CustomerDetailActivity) target, (CustomerDetailResponse) value);
                return;
            case 5:
                // List casts (here and in cases 6, 8, 12, 19 and 28) check only that the value is
                // a List. Its elements keep whatever types they had.
                CustomerActivePlansFragment.m((CustomerActivePlansFragment) target, (List) value);
                return;
            case 6:
                CustomerFragment.m((CustomerFragment) target, (List) value);
                return;
            case 7:
                // A null Integer survives the cast and reaches the handler as null; no unboxing
                // happens in this class.
                CustomerProactiveAlertsFragment.n((CustomerProactiveAlertsFragment) target, (Integer) value);
                return;
            case 8:
                SwitchAccountsFragment.o((SwitchAccountsFragment) target, (List) value);
                return;
            case 9:
                HomeActivity.k((HomeActivity) target, (Boolean) value);
                return;
            case 10:
                CaseContactAndPrinterInfoActivity.m((CaseContactAndPrinterInfoActivity) target, (PrintersResponse) value);
                return;
            case 11:
                CaseFeedbackSheetFragment.m((CaseFeedbackSheetFragment) target, (FeedbackResponse) value);
                return;
            case 12:
                ElevateCaseContactInfoFragment.n((ElevateCaseContactInfoFragment) target, (List) value);
                return;
            case 13:
                // LinkedHashMap is cast as the concrete class, in this case and case 26, so a
                // value that is any other Map implementation throws here.
                ElevateCasePartOrderAddressFragment.s((ElevateCasePartOrderAddressFragment) target, (LinkedHashMap) value);
                return;
            case 14:
                // Event values in cases 14, 15, 20, 21 and 22 are handed over unopened, leaving
                // any unwrapping to the handler.
                ElevateCasePartOrderDetailFragment.v((ElevateCasePartOrderDetailFragment) target, (Event) value);
                return;
            case 15:
                ElevateCaseUploadFileFragment.u((ElevateCaseUploadFileFragment) target, (Event) value);
                return;
            case 16:
                // The value is cast to ActionResult from the result package, so the emitting
                // source must produce that type or null for selector 16.
                CaseElevationInfoFragment.m((CaseElevationInfoFragment) target, (ActionResult) value);
                return;
            case 17:
                CaseInfoFragment.m((CaseInfoFragment) target, (CaseDetailUpdatedState) value);
                return;
            case 18:
                EoiOperatorInfoFragment.o((EoiOperatorInfoFragment) target, (CustomerInfo) value);
                return;
            case 19:
                EoiPrintAndCutFragment.o((EoiPrintAndCutFragment) target, (List) value);
                return;
            case 20:
                EoiPrinterInfoFragment.q((EoiPrinterInfoFragment) target, (Event) value);
                return;
            case 21:
                EORampUpFeedbackFragment.l((EORampUpFeedbackFragment) target, (Event) value);
                return;
            case 22:
                EORampUpOperatorInfoFragment.l((EORampUpOperatorInfoFragment) target, (Event) value);
                return;
            case 23:
                PrinterDetailInfoActivity.t((PrinterDetailInfoActivity) target, (PrinterContract) value);
                return;
            case 24:
                // For example, new RouteChangeObserver(activity, 24) receiving Boolean.TRUE calls
                // TroubleshootingActivity.o(activity, TRUE).
                TroubleshootingActivity.o((TroubleshootingActivity) target, (Boolean) value);
                return;
            case 25:
                PrinterInfoFragment.o((PrinterInfoFragment) target, (PrinterPlanDetailResponse) value);
                return;
            case 26:
                EditProfileFragment.n((EditProfileFragment) target, (LinkedHashMap) value);
                return;
            case 27:
                EditPrinterInfoBottomSheetFragment.p((EditPrinterInfoBottomSheetFragment) target, (DefineCoverageResponse) value);
                return;
            case 28:
                SitePrepFragment.o((SitePrepFragment) target, (List) value);
                return;
            default:
                // Handles selector 29 and every out-of-range selector. A selector of 30 or -1
                // still calls SitePrepPrinterInfoFragment.p and throws unless the target is a
                // SitePrepPrinterInfoFragment.
                SitePrepPrinterInfoFragment.p((SitePrepPrinterInfoFragment) target, (DeviceState) value);
                return;
        }
    }
}
