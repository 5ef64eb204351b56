/*
 * Adapts static steps of ResellerRepositoryImpl to the ResultFunction interface so they can be
 * passed on as one-argument callbacks. Each instance pairs a repository with a dispatch index
 * fixed at construction. apply uses that index to pick exactly one static method, casts the
 * incoming value to the type that method takes, and returns its result unchanged. Most branches
 * expect a Boolean, while indices 2 to 5 and 22 expect an AuthResult. Both fields are final, so
 * one instance can be applied repeatedly.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import functions.ResultFunction;

public final class ResellerBooleanMapper implements ResultFunction {
    /**
     * Selects the branch in apply and stays fixed for the life of the instance, so each target
     * method needs its own instance.
     */
    public final int dispatchIndex;
    /**
     * Passed as the first argument to every target method; apply does not check it for null.
     */
    public final ResellerRepositoryImpl repository;

    /**
     * The index is not validated here; any value outside 0 to 24 silently routes to the default
     * branch when apply runs.
     */
    public ResellerBooleanMapper(ResellerRepositoryImpl resellerRepositoryImpl, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
    }

    @Override // functions.ResultFunction
    public final Object apply(Object value) {
        // The branch is chosen on every call. Each branch's cast throws ClassCastException if the
        // value is not of that branch's type, and a null value passes the cast and is handed on as
        // null.
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.solveAlert2(this.repository, (Boolean) value);
            case 1:
                return ResellerRepositoryImpl.getAssignedCasesList2(this.repository, (Boolean) value);
            case 2:
                return ResellerRepositoryImpl.loadOrganizationUsers(this.repository, (AuthResult) value);
            case 3:
                return ResellerRepositoryImpl.getCountries3(this.repository, (AuthResult) value);
            case 4:
                return ResellerRepositoryImpl.loadAccessoryList(this.repository, (AuthResult) value);
            case 5:
                return ResellerRepositoryImpl.getMobileModelsList(this.repository, (AuthResult) value);
            case 6:
                return ResellerRepositoryImpl.checkEoiStatus(this.repository, (Boolean) value);
            case 7:
                return ResellerRepositoryImpl.submitEoiSignature2(this.repository, (Boolean) value);
            case 8:
                return ResellerRepositoryImpl.printerUsageFlow(this.repository, (Boolean) value);
            case 9:
                return ResellerRepositoryImpl.customerPrintersRefresh(this.repository, (Boolean) value);
            case 10:
                return ResellerRepositoryImpl.feedbackRefresh(this.repository, (Boolean) value);
            case 11:
                return ResellerRepositoryImpl.resumeSitePreparationPairToPrinter(this.repository, (Boolean) value);
            case 12:
                return ResellerRepositoryImpl.saveAndSubmitEoiOfflineRefresh(this.repository, (Boolean) value);
            case 13:
                return ResellerRepositoryImpl.resumeEditSitePreparationInfo(this.repository, (Boolean) value);
            case 14:
                return ResellerRepositoryImpl.getEoiDetailsById(this.repository, (Boolean) value);
            case 15:
                return ResellerRepositoryImpl.uploadSitePrepFlow(this.repository, (Boolean) value);
            case 16:
                return ResellerRepositoryImpl.getCaseOfProactiveAction2(this.repository, (Boolean) value);
            case 17:
                return ResellerRepositoryImpl.checkIfEoiExists3(this.repository, (Boolean) value);
            case 18:
                return ResellerRepositoryImpl.eoiExistsFlow(this.repository, (Boolean) value);
            case 19:
                return ResellerRepositoryImpl.getCaseCount2(this.repository, (Boolean) value);
            case 20:
                return ResellerRepositoryImpl.resumeChangeResellerContext(this.repository, (Boolean) value);
            case 21:
                return ResellerRepositoryImpl.getSitePrepForPrinter3(this.repository, (Boolean) value);
            case 22:
                return ResellerRepositoryImpl.jobTitleListRequest(this.repository, (AuthResult) value);
            case 23:
                return ResellerRepositoryImpl.uploadSitePrepReportRefresh(this.repository, (Boolean) value);
            case 24:
                return ResellerRepositoryImpl.addPspSite2(this.repository, (Boolean) value);
            // Catches index 25 and every other unmatched value, negative ones included, so a
            // mistyped index lands here rather than failing.
            default:
                return ResellerRepositoryImpl.pendingCustomersFlow(this.repository, (Boolean) value);
        }
    }

}
