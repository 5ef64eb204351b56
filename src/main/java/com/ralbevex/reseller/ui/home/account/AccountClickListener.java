/*
 * Routes View clicks to one of eleven static handlers, each taking two captured objects plus the
 * clicked view, so row and permission callbacks across several screens can share one listener
 * class. The constructor stores a selector, a target and a token. onClick switches on the
 * selector, casts target and token to the types that case expects and calls the handler. The casts
 * run on every click, so mismatched arguments fail at click time, not at construction.
 */
package com.ralbevex.reseller.ui.home.account;

import android.content.Context;
import android.view.View;

import com.ralbevex.reseller.data.model.login.LoginContext;
import com.ralbevex.reseller.databinding.FragmentEoiOwnerInfoBinding;
import com.ralbevex.reseller.ui.home.cases.adapter.CaseActivityListAdapter;
import com.ralbevex.reseller.ui.home.cases.adapter.UserListAdapter;
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.ElevateCaseErrorCodeListAdapter;
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.SelectCaseActivityListAdapter;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileBaseFragment;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileBaseFragment$launchFileChooser$1;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment$launchFileChooser$1;
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseCustomerContactFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment$takePhotoFromCamera$1$onPermissionGranted$1;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpOperationCheckListFragment;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity$launchFileChooser$1;

import java.util.ArrayList;

// Forwards clicks, with one extra captured value, to the handler selected by switching_field.
public final class AccountClickListener implements android.view.View.OnClickListener {
    /**
     * Values 0 to 9 select named cases. Any other value, such as 10 or -1, reaches the default
     * PrinterDetailInfoActivity handler.
     */
    public final int switching_field;
    public final Object target;
    /**
     * A second captured value whose type depends on the case: a LoginContext for 0, a View for 1
     * to 3, a view holder for 4, a Context for 5, 6 and the default, a binding for 7, an
     * EoiObstaclesFragment for 8 and an ArrayList for 9.
     */
    public final Object token;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        switch(switching_field) {
            case 0:
                AccountListAdapter.ViewHolder.handleItemClick(
                        (AccountListAdapter) target, (LoginContext) token, v);
                return;
            case 1:
                CaseActivityListAdapter.CaseActivityViewHolder.onItemClicked(
                        (CaseActivityListAdapter) target, (View) token, v);
                return;
            case 2:
                UserListAdapter.ViewHolder.onCheckBoxClick(
                        (UserListAdapter.ViewHolder) target, (View) token, v);
                return;
            case 3:
                ElevateCaseErrorCodeListAdapter.AccessoriesViewHolder.onCheckBoxButtonClick(
                        (ElevateCaseErrorCodeListAdapter.AccessoriesViewHolder) target,
                        (View) token,
                        v);
                return;
            case 4:
                SelectCaseActivityListAdapter.CaseActivityViewHolder.onDeleteClick(
                        (SelectCaseActivityListAdapter) target,
                        (SelectCaseActivityListAdapter.CaseActivityViewHolder) token,
                        v);
                return;
            case 5:
                ElevateCaseUploadFileBaseFragment$launchFileChooser$1.openSettingsFromChooser(
                        (ElevateCaseUploadFileBaseFragment) target, (Context) token, v);
                return;
            case 6:
                CaseActivityUploadDetailFragment$launchFileChooser$1.lambdaOpenAppSettings(
                        (CaseActivityUploadDetailFragment) target, (Context) token, v);
                return;
            case 7:
                NewCaseCustomerContactFragment.onContactClicked(
                        (NewCaseCustomerContactFragment) target, (FragmentEoiOwnerInfoBinding) token, v);
                return;
            case 8:
                // The roles are reversed here compared with the other cases. The target is cast to
                // Context and the token to the fragment, so a caller building selector 8 must pass
                // them in that order.
                EoiObstaclesFragment$takePhotoFromCamera$1$onPermissionGranted$1.
                        openPermissionSettings(
                                (Context) target, (EoiObstaclesFragment) token, v);
                return;
            case 9:
                // The token is cast to a raw ArrayList, so element types are not checked at this
                // point. Only the list itself must be an ArrayList.
                EORampUpOperationCheckListFragment.onSatisfactionLevelClicked(
                        (EORampUpOperationCheckListFragment) target, (ArrayList) token, v);
                return;
            default:
                PrinterDetailInfoActivity$launchFileChooser$1.openAppPermissionSettings(
                        (PrinterDetailInfoActivity) target, (Context) token, v);
                return;
        }
    }

    /**
     * Unlike the other listeners in this package set, the selector is the first constructor
     * argument, ahead of target and token.
     */
    public AccountClickListener(int switchingField, Object target, Object token) {
        this.switching_field = switchingField;
        this.target = target;
        this.token = token;
    }
}
