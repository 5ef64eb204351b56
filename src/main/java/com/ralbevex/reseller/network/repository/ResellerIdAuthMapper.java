/*
 * Pairs a repository and a string id with one of three ResellerRepositoryImpl methods, picked by
 * index, each taking the repository, the id and an AuthResult. Index 2 and any unmatched value use
 * the default.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import functions.ResultFunction;

public final class ResellerIdAuthMapper implements ResultFunction {
    public final int dispatchIndex;
    public final ResellerRepositoryImpl repository;
    /**
     * Fixed at construction and passed as the second argument in every branch.
     */
    public final String id;

    public ResellerIdAuthMapper(ResellerRepositoryImpl resellerRepositoryImpl, String str, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
        this.id = str;
    }

    @Override // functions.ResultFunction
    public final Object apply(Object value) {
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.getCustomerCountByName(this.repository, this.id, (AuthResult) value);
            case 1:
                return ResellerRepositoryImpl.caseCountCall(this.repository, this.id, (AuthResult) value);
            default:
                return ResellerRepositoryImpl.getSitePrepForPrinter2(this.repository, this.id, (AuthResult) value);
        }
    }

}
