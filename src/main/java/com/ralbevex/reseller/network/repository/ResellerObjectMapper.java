/*
 * Dispatches an incoming value to one of nineteen ResellerRepositoryImpl static methods according
 * to a fixed index. Indices 0 and 1 pass the value on as a plain Object with no cast, so any type,
 * including null, reaches those targets. Indices 2, 4, 8, 11 and 15 cast to AuthResult, the
 * default casts to LoginResponse, and the rest cast to Boolean.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.login.LoginResponse;
import functions.ResultFunction;

public final class ResellerObjectMapper implements ResultFunction {
    /**
     * Index 18 and anything outside 0 to 17 select the default, which expects a LoginResponse.
     */
    public final int dispatchIndex;
    public final ResellerRepositoryImpl repository;

    /**
     * Takes the index unchecked, so its meaning depends entirely on the switch in apply.
     */
    public ResellerObjectMapper(ResellerRepositoryImpl resellerRepositoryImpl, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
    }

    @Override // functions.ResultFunction
    public final Object apply(Object value) {
        // A value of the wrong type fails at its cast with ClassCastException; only the first two
        // branches cannot fail this way.
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.logoutFlow(this.repository, value);
            case 1:
                return ResellerRepositoryImpl.logoutApi2(this.repository, value);
            case 2:
                return ResellerRepositoryImpl.assignedUserCases2(this.repository, (AuthResult) value);
            case 3:
                return ResellerRepositoryImpl.printerAccessoryFlow(this.repository, (Boolean) value);
            case 4:
                return ResellerRepositoryImpl.pendingInvitationsCountPage(this.repository, (AuthResult) value);
            case 5:
                return ResellerRepositoryImpl.caseCountFlow(this.repository, (Boolean) value);
            case 6:
                return ResellerRepositoryImpl.updatePrinterNameFlow(this.repository, (Boolean) value);
            case 7:
                return ResellerRepositoryImpl.checkForAppUpdate2(this.repository, (Boolean) value);
            case 8:
                return ResellerRepositoryImpl.organizationUsersAfterAuth(this.repository, (AuthResult) value);
            case 9:
                return ResellerRepositoryImpl.updateCasePriority2(this.repository, (Boolean) value);
            case 10:
                return ResellerRepositoryImpl.getSitePreparations2(this.repository, (Boolean) value);
            case 11:
                return ResellerRepositoryImpl.caseSupportedModels2(this.repository, (AuthResult) value);
            case 12:
                return ResellerRepositoryImpl.serviceCenterVersionAfterRefresh(this.repository, (Boolean) value);
            case 13:
                return ResellerRepositoryImpl.getCaseChat3(this.repository, (Boolean) value);
            case 14:
                return ResellerRepositoryImpl.eoiDetailsFlow(this.repository, (Boolean) value);
            case 15:
                return ResellerRepositoryImpl.getPrinterDetailsAuth(this.repository, (AuthResult) value);
            case 16:
                return ResellerRepositoryImpl.maintenanceCountFlow(this.repository, (Boolean) value);
            case 17:
                return ResellerRepositoryImpl.proactiveActionsFlow(this.repository, (Boolean) value);
            // Reached by every unmatched index, so a caller passing a bad index together with a
            // non-LoginResponse value gets a ClassCastException here.
            default:
                return ResellerRepositoryImpl.resumeLoginResponse(this.repository, (LoginResponse) value);
        }
    }

}
