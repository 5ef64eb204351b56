/*
 * Routes a view's focus changes to one of seventeen screen handlers, chosen by an index given at
 * construction. Unlike the other routers, the target is typed as Object, so the table can include
 * UploadSitePrepReportActivity alongside fragments. Each onFocusChange call casts the target to
 * the class its index selects and calls that class's static handler with the view and hasFocus.
 * Instances keep only their final fields and share no state.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import android.view.View;

import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseErrorInfoFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseImageIssueUploadFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseImageIssueUploadOriginalFileFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseMediaFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderAddressFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCasePartOrderDetailFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment;
import com.ralbevex.reseller.ui.home.eoi.bottomsheet.EoiEditCompanyInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiInstallerInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiPrinterInfoFragment;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditPrinterInfoBottomSheetFragment;
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyCustomerInfoFragment;

/**
 * Focus listener shared by several screens (fragments and an activity); the index selects
 * which screen's handler receives the focus change.
 */
public final class ObjectFocusRouter implements View.OnFocusChangeListener {

    /**
     * 0 to 15 select named handlers, and every other value reaches the default branch.
     */
    public final int index;
    /**
     * Declared as Object because index 14 expects UploadSitePrepReportActivity, which a
     * Fragment-typed field could not hold. No check happens until the cast in the chosen branch.
     */
    public final Object target;

    /**
     * Pair the index with an instance of the matching class, for example 14 with an
     * UploadSitePrepReportActivity. Any other pairing throws ClassCastException when focus first
     * changes.
     */
    public ObjectFocusRouter(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Invoked for both gaining and losing focus, so each handler gets two calls per focus visit,
     * with hasFocus true and then false.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (index) {
            case 0 -> AddPrinterLocationBottomSheetFragment.dispatchFocusChanged((AddPrinterLocationBottomSheetFragment) target, v, hasFocus);
            case 1 -> EditCustomerInformationBottomSheetFragment.handleFocusChange((EditCustomerInformationBottomSheetFragment) target, v, hasFocus);
            case 2 -> AddCompanyLocationFragment.forwardFocusChange((AddCompanyLocationFragment) target, v, hasFocus);
            // This branch calls ElevateCaseConfirmInfoFragment.handleFocusChange, whereas
            // ElevateFocusRouter's index 3 calls onFocusChanged on the same class.
            case 3 -> ElevateCaseConfirmInfoFragment.handleFocusChange((ElevateCaseConfirmInfoFragment) target, v, hasFocus);
            case 4 -> ElevateCaseErrorInfoFragment.handleFocusChange((ElevateCaseErrorInfoFragment) target, v, hasFocus);
            case 5 -> ElevateCaseImageIssueUploadFileFragment.onPrintedFileFocusChanged((ElevateCaseImageIssueUploadFileFragment) target, v, hasFocus);
            case 6 -> ElevateCaseImageIssueUploadOriginalFileFragment.onSelectFileFocusChange((ElevateCaseImageIssueUploadOriginalFileFragment) target, v, hasFocus);
            case 7 -> ElevateCaseMediaFragment.handleMediaNameFocus((ElevateCaseMediaFragment) target, v, hasFocus);
            case 8 -> ElevateCasePartOrderAddressFragment.dispatchFocusChanged((ElevateCasePartOrderAddressFragment) target, v, hasFocus);
            case 9 -> ElevateCasePartOrderDetailFragment.handleFocusChange((ElevateCasePartOrderDetailFragment) target, v, hasFocus);
            // This is the only router that reaches CaseActivityUploadDetailFragment, through its
            // lambdaOnFocusChanged handler.
            case 10 -> CaseActivityUploadDetailFragment.lambdaOnFocusChanged((CaseActivityUploadDetailFragment) target, v, hasFocus);
            case 11 -> EoiEditCompanyInfoBottomSheetFragment.onPhoneFocusChanged((EoiEditCompanyInfoBottomSheetFragment) target, v, hasFocus);
            case 12 -> EoiInstallerInfoFragment.onEmailFocusChanged((EoiInstallerInfoFragment) target, v, hasFocus);
            case 13 -> EoiPrinterInfoFragment.onSerialNumberFocusChanged((EoiPrinterInfoFragment) target, v, hasFocus);
            // The one non-fragment target. Routing it needs no separate router class only because
            // the target field is typed as Object.
            case 14 -> UploadSitePrepReportActivity.forwardFocusChange((UploadSitePrepReportActivity) target, v, hasFocus);
            case 15 -> EditPrinterInfoBottomSheetFragment.dispatchFocusChanged((EditPrinterInfoBottomSheetFragment) target, v, hasFocus);
            // Index 16 and any out-of-range value arrive here. The target must then be a
            // SitePrepSurveyCustomerInfoFragment, or the cast throws instead of the event being
            // dropped.
            default -> SitePrepSurveyCustomerInfoFragment.forwardFocusChanged((SitePrepSurveyCustomerInfoFragment) target, v, hasFocus);
        }
    }
}
