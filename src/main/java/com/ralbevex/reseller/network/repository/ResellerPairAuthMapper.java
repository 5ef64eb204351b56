/*
 * Binds a repository and two strings, then on apply forwards them with the AuthResult to one of
 * two ResellerRepositoryImpl methods. Index 0 selects the first target; all other indices select
 * the second.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import functions.ResultFunction;

public final class ResellerPairAuthMapper implements ResultFunction {
    public final int dispatchIndex;
    public final ResellerRepositoryImpl repository;
    /**
     * Declared before id, but assigned from the constructor's second string and passed after id in
     * both calls.
     */
    public final String secondId;
    public final String id;

    public ResellerPairAuthMapper(ResellerRepositoryImpl resellerRepositoryImpl, String str, String str2, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
        this.id = str;
        this.secondId = str2;
    }

    @Override // functions.ResultFunction
    public final Object apply(Object value) {
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.caseProactiveActionsRequest(this.repository, this.id, this.secondId, (AuthResult) value);
            default:
                return ResellerRepositoryImpl.getPrinterToPair3(this.repository, this.id, this.secondId, (AuthResult) value);
        }
    }

}
