/*
 * Binds a repository and two strings, then applies them, together with an incoming AuthResult, to
 * one of three ResellerRepositoryImpl helpers picked by type. Each helper receives the strings in
 * the order the constructor took them.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;

public final class RepositoryAuthPairStringFunction implements functions.ResultFunction {
    public final int type;
    public final String first;
    public final String second;
    public final ResellerRepositoryImpl repository;

    public RepositoryAuthPairStringFunction(ResellerRepositoryImpl resellerRepositoryImpl, String first, String second, int type) {
        this.type = type;
        this.repository = resellerRepositoryImpl;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object input) {
        int type = this.type;
        String first = this.first;
        ResellerRepositoryImpl resellerRepositoryImpl = this.repository;
        String second = this.second;
        // Type 0 goes to l8 and type 1 to Ma. Every other value, including negatives, goes to O4.
        // The input must be an AuthResult, or the cast throws; a null input passes the cast and is
        // handed on as null.
        switch (type) {
            case 0:
                return ResellerRepositoryImpl.l8(resellerRepositoryImpl, first, second, (AuthResult) input);
            case 1:
                return ResellerRepositoryImpl.Ma(resellerRepositoryImpl, first, second, (AuthResult) input);
            default:
                return ResellerRepositoryImpl.O4(resellerRepositoryImpl, first, second, (AuthResult) input);
        }
    }
}
