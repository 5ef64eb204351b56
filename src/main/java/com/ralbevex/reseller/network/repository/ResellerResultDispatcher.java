/*
 * Serves two roles for ResellerRepositoryImpl. As a ResultFunction, apply maps one incoming value
 * through a static method chosen by the constructor's index. As a ResultAction, run calls a single
 * completion method and ignores the index. Inputs to apply are mostly Boolean, but indices 3, 13
 * and 15 take an AuthResult, 17 a PlaceDetailResponse, 18 an OrganizationUsersResponse and 26 an
 * ApiResponseBody. The same instance can be handed to both slots, and only apply depends on the
 * index.
 */
package com.ralbevex.reseller.network.repository;

import api.ApiResponseBody;
import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse;
import com.ralbevex.reseller.data.model.user.OrganizationUsersResponse;
import functions.ResultAction;
import functions.ResultFunction;

public final class ResellerResultDispatcher implements ResultFunction, ResultAction {
    /**
     * Read only by apply; run behaves the same whatever its value.
     */
    public final int dispatchIndex;
    public final ResellerRepositoryImpl repository;

    /**
     * An instance built purely for run may use any index, because run never reads it.
     */
    public ResellerResultDispatcher(ResellerRepositoryImpl resellerRepositoryImpl, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
    }

    @Override // functions.ResultFunction
    public final Object apply(Object value) {
        // Each cast fails with ClassCastException if the value's type differs. For example, index
        // 26 given a Boolean throws instead of calling refreshTokenPair.
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.updateServiceEngineerAfterRefresh(this.repository, (Boolean) value);
            case 1:
                return ResellerRepositoryImpl.getPrinterMaintenanceKit3(this.repository, (Boolean) value);
            case 2:
                return ResellerRepositoryImpl.getAlertHistoryDetail2(this.repository, (Boolean) value);
            case 3:
                return ResellerRepositoryImpl.getPrintCutModels2(this.repository, (AuthResult) value);
            case 4:
                return ResellerRepositoryImpl.getSitePrepLanguages2(this.repository, (Boolean) value);
            case 5:
                return ResellerRepositoryImpl.createSitePrepPage(this.repository, (Boolean) value);
            case 6:
                return ResellerRepositoryImpl.refreshSitePreparationStatus(this.repository, (Boolean) value);
            case 7:
                return ResellerRepositoryImpl.submitSitePrepSurveyAfterRefresh(this.repository, (Boolean) value);
            case 8:
                return ResellerRepositoryImpl.updateUserProfileAfterRefresh(this.repository, (Boolean) value);
            case 9:
                return ResellerRepositoryImpl.createCustomerContact2(this.repository, (Boolean) value);
            case 10:
                return ResellerRepositoryImpl.searchCustomerList2(this.repository, (Boolean) value);
            case 11:
                return ResellerRepositoryImpl.updateCustomerDetail2(this.repository, (Boolean) value);
            case 12:
                return ResellerRepositoryImpl.sitePreparationSurveyFlow(this.repository, (Boolean) value);
            case 13:
                return ResellerRepositoryImpl.resumeSitePreparations(this.repository, (AuthResult) value);
            case 14:
                return ResellerRepositoryImpl.getActivePlanList2(this.repository, (Boolean) value);
            case 15:
                return ResellerRepositoryImpl.getServiceCenterVersion2(this.repository, (AuthResult) value);
            case 16:
                return ResellerRepositoryImpl.deleteSitePreparation2(this.repository, (Boolean) value);
            case 17:
                return ResellerRepositoryImpl.resumePlaceDetail(this.repository, (PlaceDetailResponse) value);
            case 18:
                return ResellerRepositoryImpl.getOrganizationUsersResponse(this.repository, (OrganizationUsersResponse) value);
            case 19:
                return ResellerRepositoryImpl.getCaseSupportedInfo(this.repository, (Boolean) value);
            case 20:
                return ResellerRepositoryImpl.getCaseList2(this.repository, (Boolean) value);
            // Placed between cases 20 and 22 but, as in any Java switch, still matched only when
            // no case label fits. It takes index 21 and every unlisted value, such as 28 or -1.
            default:
                return ResellerRepositoryImpl.resumeSaveAndSubmitEoi(this.repository, (Boolean) value);
            case 22:
                return ResellerRepositoryImpl.getOrganizationSites2(this.repository, (Boolean) value);
            case 23:
                return ResellerRepositoryImpl.updateCaseOwner2(this.repository, (Boolean) value);
            case 24:
                return ResellerRepositoryImpl.getAccessoryListFlow(this.repository, (Boolean) value);
            case 25:
                return ResellerRepositoryImpl.resumeCustomerCases(this.repository, (Boolean) value);
            case 26:
                return ResellerRepositoryImpl.refreshTokenPair(this.repository, (ApiResponseBody) value);
            case 27:
                return ResellerRepositoryImpl.proactiveActionsHistoryRefresh(this.repository, (Boolean) value);
        }
    }

    /**
     * Calls finishPendingRequests with the stored repository; it takes no input and returns no
     * value.
     */
    @Override // functions.ResultAction
    public final void run() {
        ResellerRepositoryImpl.finishPendingRequests(this.repository);
    }

}
