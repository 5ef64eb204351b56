/*
 * Carries a repository and two strings so that apply can call one of two ResellerRepositoryImpl
 * methods with all three plus the incoming AuthResult. Index 0 picks the first method; every other
 * index picks the second.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import functions.ResultFunction;

public final class ResellerPairAuthAltMapper implements ResultFunction {
    public final int dispatchIndex;
    public final ResellerRepositoryImpl repository;
    public final String id;
    /**
     * Passed third, after id, in both branches. The order matters because both values are plain
     * strings and a swap would not be caught.
     */
    public final String secondId;

    public ResellerPairAuthAltMapper(ResellerRepositoryImpl resellerRepositoryImpl, String str, String str2, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
        this.id = str;
        this.secondId = str2;
    }

    @Override // functions.ResultFunction
    public final Object apply(Object value) {
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.customerPrintersRequest(this.repository, this.id, this.secondId, (AuthResult) value);
            default:
                return ResellerRepositoryImpl.resumeSitePreparationPairToPrinterByName(this.repository, this.id, this.secondId, (AuthResult) value);
        }
    }

}
