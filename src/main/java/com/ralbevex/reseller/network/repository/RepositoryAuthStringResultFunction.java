/*
 * Binds a repository and one string into a functions.ResultFunction. apply forwards them, with the
 * AuthResult it receives, to one of seven ResellerRepositoryImpl helpers picked by type. The type
 * is fixed at construction, so each instance always reaches the same helper.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;

public final class RepositoryAuthStringResultFunction implements functions.ResultFunction {
    public final int type;
    public final String value;
    public final ResellerRepositoryImpl repository;

    public RepositoryAuthStringResultFunction(ResellerRepositoryImpl resellerRepositoryImpl, String value, int type) {
        this.type = type;
        this.repository = resellerRepositoryImpl;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        int type = this.type;
        String value = this.value;
        ResellerRepositoryImpl resellerRepositoryImpl = this.repository;
        // Types 0 to 5 map to f3, C5, A2, C8, s8 and t6. For example, type 2 with value s returns
        // A2(repo, s, auth). Type 6 and every other value, including negatives, reach x4 through
        // the default.
        switch (type) {
            case 0:
                return ResellerRepositoryImpl.f3(resellerRepositoryImpl, value, (AuthResult) input);
            case 1:
                return ResellerRepositoryImpl.C5(resellerRepositoryImpl, value, (AuthResult) input);
            case 2:
                return ResellerRepositoryImpl.A2(resellerRepositoryImpl, value, (AuthResult) input);
            case 3:
                return ResellerRepositoryImpl.C8(resellerRepositoryImpl, value, (AuthResult) input);
            case 4:
                return ResellerRepositoryImpl.s8(resellerRepositoryImpl, value, (AuthResult) input);
            case 5:
                return ResellerRepositoryImpl.t6(resellerRepositoryImpl, value, (AuthResult) input);
            default:
                return ResellerRepositoryImpl.x4(resellerRepositoryImpl, value, (AuthResult) input);
        }
    }
}
