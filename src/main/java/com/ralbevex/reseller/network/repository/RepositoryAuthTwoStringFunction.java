/*
 * Binds a repository and three strings and forwards them unchanged, in first, second, third order,
 * to one of two ResellerRepositoryImpl helpers. The incoming AuthResult is passed along as the
 * last argument.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;

public final class RepositoryAuthTwoStringFunction implements functions.ResultFunction {
    public final int type;
    public final String first;
    public final String second;
    public final String third;
    public final ResellerRepositoryImpl repository;

    public RepositoryAuthTwoStringFunction(ResellerRepositoryImpl resellerRepositoryImpl, String first, String second, String third, int type) {
        this.type = type;
        this.repository = resellerRepositoryImpl;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object input) {
        int type = this.type;
        String second = this.second;
        String first = this.first;
        ResellerRepositoryImpl resellerRepositoryImpl = this.repository;
        String third = this.third;
        // Only type 0 selects I. Every other value selects j, so the choice comes down to zero
        // versus nonzero. Both branches cast the input to AuthResult, and a null input passes
        // through as null.
        switch (type) {
            case 0:
                return ResellerRepositoryImpl.I(resellerRepositoryImpl, first, second, third, (AuthResult) input);
            default:
                return ResellerRepositoryImpl.j(resellerRepositoryImpl, first, second, third, (AuthResult) input);
        }
    }
}
