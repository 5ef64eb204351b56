/*
 * Binds a repository and one string into a functions.ResultFunction. apply passes both, plus the
 * AuthResult input, to a ResellerRepositoryImpl helper chosen by type.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;

public final class RepositoryAuthStringFunction implements functions.ResultFunction {
    public final int type;
    public final String value;
    public final ResellerRepositoryImpl repository;

    public RepositoryAuthStringFunction(ResellerRepositoryImpl resellerRepositoryImpl, String value, int type) {
        this.type = type;
        this.repository = resellerRepositoryImpl;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        int type = this.type;
        String value = this.value;
        ResellerRepositoryImpl resellerRepositoryImpl = this.repository;
        // Types 0 to 3 map to j4, L7, t7 and Z5 in that order. Any other value, for example 4 or
        // -1, lands on K0, so the default also absorbs out-of-range selectors. Every branch casts
        // the input to AuthResult.
        switch (type) {
            case 0:
                return ResellerRepositoryImpl.j4(resellerRepositoryImpl, value, (AuthResult) input);
            case 1:
                return ResellerRepositoryImpl.L7(resellerRepositoryImpl, value, (AuthResult) input);
            case 2:
                return ResellerRepositoryImpl.t7(resellerRepositoryImpl, value, (AuthResult) input);
            case 3:
                return ResellerRepositoryImpl.Z5(resellerRepositoryImpl, value, (AuthResult) input);
            default:
                return ResellerRepositoryImpl.K0(resellerRepositoryImpl, value, (AuthResult) input);
        }
    }
}
