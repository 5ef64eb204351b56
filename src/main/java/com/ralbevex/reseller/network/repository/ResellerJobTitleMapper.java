/*
 * Routes one value to one of twenty static ResellerRepositoryImpl methods, chosen by the index
 * given at construction, and returns that method's result. Inputs are mostly Boolean, but indices
 * 6 and 14 take an AuthResult and index 17 takes a JobTitleResponse. A caller must therefore build
 * the instance with the index that matches the value it will later supply. Only final fields are
 * held.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.customer.JobTitleResponse;
import functions.ResultFunction;

public final class ResellerJobTitleMapper implements ResultFunction {
    /**
     * Chooses the branch; values of 19 and above, and negative values, fall to the default.
     */
    public final int dispatchIndex;
    public final ResellerRepositoryImpl repository;

    /**
     * Assigns both fields and does nothing else; the index is only interpreted inside apply.
     */
    public ResellerJobTitleMapper(ResellerRepositoryImpl resellerRepositoryImpl, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
    }

    @Override // functions.ResultFunction
    public final Object apply(Object value) {
        // Each cast is checked at run time. Index 17 given an AuthResult, for instance, throws
        // ClassCastException instead of calling getJobTitleListMap.
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.sendCaseChatToSupportAgent2(this.repository, (Boolean) value);
            case 1:
                return ResellerRepositoryImpl.getAllJsonList3(this.repository, (Boolean) value);
            case 2:
                return ResellerRepositoryImpl.getCountries2(this.repository, (Boolean) value);
            case 3:
                return ResellerRepositoryImpl.eoiSitePrepCount2(this.repository, (Boolean) value);
            case 4:
                return ResellerRepositoryImpl.getPrinterProactiveActions2(this.repository, (Boolean) value);
            case 5:
                return ResellerRepositoryImpl.getMobileModels2(this.repository, (Boolean) value);
            case 6:
                return ResellerRepositoryImpl.proactiveActionsCustomerListFlow(this.repository, (AuthResult) value);
            case 7:
                return ResellerRepositoryImpl.addCustomerDevice2(this.repository, (Boolean) value);
            case 8:
                return ResellerRepositoryImpl.getRipListStep(this.repository, (Boolean) value);
            case 9:
                return ResellerRepositoryImpl.printHeadHistoryAfterRefresh(this.repository, (Boolean) value);
            case 10:
                return ResellerRepositoryImpl.saveAndSubmitEORU2(this.repository, (Boolean) value);
            case 11:
                return ResellerRepositoryImpl.getCustomerStatus2(this.repository, (Boolean) value);
            case 12:
                return ResellerRepositoryImpl.getUserRoles2(this.repository, (Boolean) value);
            case 13:
                return ResellerRepositoryImpl.getCaseElevationSupportedInfo2(this.repository, (Boolean) value);
            case 14:
                return ResellerRepositoryImpl.resumeCaseCount(this.repository, (AuthResult) value);
            case 15:
                return ResellerRepositoryImpl.printerPrintCareFlow(this.repository, (Boolean) value);
            case 16:
                return ResellerRepositoryImpl.updateExistingCustomerContact2(this.repository, (Boolean) value);
            // The only branch that consumes a response body directly rather than a flag or an auth
            // result.
            case 17:
                return ResellerRepositoryImpl.getJobTitleListMap(this.repository, (JobTitleResponse) value);
            case 18:
                return ResellerRepositoryImpl.getJobTitleList2(this.repository, (Boolean) value);
            default:
                return ResellerRepositoryImpl.getTroubleshootingSolutionById(this.repository, (Boolean) value);
        }
    }

}
