/*
 * Binds a repository and a string id to one of four static ResellerRepositoryImpl methods chosen
 * by index, so apply receives only the AuthResult and supplies the other two arguments itself.
 * Index 3 and any unmatched value go to the default branch.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import functions.ResultFunction;

public final class ResellerCodeAuthMapper implements ResultFunction {
    public final int dispatchIndex;
    public final ResellerRepositoryImpl repository;

    public ResellerCodeAuthMapper(ResellerRepositoryImpl resellerRepositoryImpl, String str, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
        this.id = str;
    }

    /**
     * Declared after the constructor but assigned there; passed unchanged as the second argument
     * in every branch.
     */
    public final String id;

    @Override // functions.ResultFunction
    public final Object apply(Object value) {
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.getAccessoryList2(this.repository, this.id, (AuthResult) value);
            case 1:
                return ResellerRepositoryImpl.resumeCustomerDetail(this.repository, this.id, (AuthResult) value);
            case 2:
                return ResellerRepositoryImpl.getRampUpStatus2(this.repository, this.id, (AuthResult) value);
            default:
                return ResellerRepositoryImpl.feedbackFlow(this.repository, this.id, (AuthResult) value);
        }
    }

}
