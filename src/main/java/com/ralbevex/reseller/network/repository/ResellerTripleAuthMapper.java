/*
 * Holds a repository and three strings. On apply, it passes them in the order id, secondId,
 * thirdId, along with the incoming AuthResult, to one of two ResellerRepositoryImpl methods. Index
 * 0 picks the first method; any other index picks the second.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import functions.ResultFunction;

public final class ResellerTripleAuthMapper implements ResultFunction {
    public final int dispatchIndex;
    public final ResellerRepositoryImpl repository;
    /**
     * Field order differs from argument order: the constructor's second string lands here and is
     * passed second.
     */
    public final String secondId;
    public final String id;
    public final String thirdId;

    public ResellerTripleAuthMapper(ResellerRepositoryImpl resellerRepositoryImpl, String str, String str2, String str3, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
        this.id = str;
        this.secondId = str2;
        this.thirdId = str3;
    }

    @Override // functions.ResultFunction
    public final Object apply(Object value) {
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.usageWithDateSelectionRequest(this.repository, this.id, this.secondId, this.thirdId, (AuthResult) value);
            default:
                return ResellerRepositoryImpl.eoiDetailsRequest(this.repository, this.id, this.secondId, this.thirdId, (AuthResult) value);
        }
    }

}
