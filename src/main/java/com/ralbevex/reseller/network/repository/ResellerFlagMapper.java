/*
 * Adapts ResellerRepositoryImpl static methods to ResultFunction, with each instance fixed to one
 * target by the index passed at construction. apply casts its input to the type the chosen target
 * takes and returns that method's result as an Object. Most branches take a Boolean, but indices
 * 6, 16 and 20 take an AuthResult and index 19 takes a GoogleLocationResponse, so the index and
 * the upstream value type must match. The repository is always passed first.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.googlelocation.GoogleLocationResponse;
import functions.ResultFunction;

public final class ResellerFlagMapper implements ResultFunction {
    /**
     * Read on each apply call; index 24 and any value outside 0 to 23 route to the default branch.
     */
    public final int dispatchIndex;
    public final ResellerRepositoryImpl repository;

    /**
     * Stores the pair without checks, so a wrong index or a null repository only shows up when
     * apply runs.
     */
    public ResellerFlagMapper(ResellerRepositoryImpl resellerRepositoryImpl, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
    }

    @Override // functions.ResultFunction
    public final Object apply(Object value) {
        // A value of the wrong type fails with ClassCastException at the cast, before the target
        // method is entered. For example, index 19 given a Boolean throws rather than calling
        // validateAddressResult.
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.getAccessoryList3(this.repository, (Boolean) value);
            case 1:
                return ResellerRepositoryImpl.getCustomerDetailStep(this.repository, (Boolean) value);
            case 2:
                return ResellerRepositoryImpl.sitePrepForPrinterRefresh(this.repository, (Boolean) value);
            case 3:
                return ResellerRepositoryImpl.getPrinterCaseList2(this.repository, (Boolean) value);
            case 4:
                return ResellerRepositoryImpl.checkRampUpStatus(this.repository, (Boolean) value);
            case 5:
                return ResellerRepositoryImpl.getRampUpStatus3(this.repository, (Boolean) value);
            case 6:
                return ResellerRepositoryImpl.sitePrepLanguagesRequest(this.repository, (AuthResult) value);
            case 7:
                return ResellerRepositoryImpl.printerPrintHeadFlow(this.repository, (Boolean) value);
            case 8:
                return ResellerRepositoryImpl.customerListPage(this.repository, (Boolean) value);
            case 9:
                return ResellerRepositoryImpl.activePlanEoruCountStep(this.repository, (Boolean) value);
            case 10:
                return ResellerRepositoryImpl.customerDetailsFlow(this.repository, (Boolean) value);
            case 11:
                return ResellerRepositoryImpl.getOrderPartDetail2(this.repository, (Boolean) value);
            case 12:
                return ResellerRepositoryImpl.getEndOfRampUp2(this.repository, (Boolean) value);
            case 13:
                return ResellerRepositoryImpl.resumeFeedback(this.repository, (Boolean) value);
            case 14:
                return ResellerRepositoryImpl.getOnsiteVisitActivities2(this.repository, (Boolean) value);
            case 15:
                return ResellerRepositoryImpl.validateSerialNumber3(this.repository, (Boolean) value);
            case 16:
                return ResellerRepositoryImpl.loadActivePlanList(this.repository, (AuthResult) value);
            case 17:
                return ResellerRepositoryImpl.resumePrinterRecommendedMaintenance(this.repository, (Boolean) value);
            case 18:
                return ResellerRepositoryImpl.deleteCaseActivityStep(this.repository, (Boolean) value);
            // The only branch here that consumes a location response rather than an auth result or
            // a flag.
            case 19:
                return ResellerRepositoryImpl.validateAddressResult(this.repository, (GoogleLocationResponse) value);
            case 20:
                return ResellerRepositoryImpl.resumeOrganizationSites(this.repository, (AuthResult) value);
            case 21:
                return ResellerRepositoryImpl.closeProactiveAction2(this.repository, (Boolean) value);
            case 22:
                return ResellerRepositoryImpl.saveCoveragePreference3(this.repository, (Boolean) value);
            case 23:
                return ResellerRepositoryImpl.orderPartDetailFlow(this.repository, (Boolean) value);
            default:
                return ResellerRepositoryImpl.resumeResellerPrinterLimit(this.repository, (Boolean) value);
        }
    }

}
