/*
 * Turns a choice between two ResellerRepositoryImpl static helpers into a
 * functions.ResultFunction. The repository and a string are bound at construction, and the
 * AuthResult arrives later as the applied input.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;

public final class AuthStringLookupFunction implements functions.ResultFunction {
    public final int type;
    public final String value;
    public final ResellerRepositoryImpl repository;

    public AuthStringLookupFunction(ResellerRepositoryImpl resellerRepositoryImpl, String value, int type) {
        this.type = type;
        this.repository = resellerRepositoryImpl;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        // Any nonzero type selects x6, and only type 0 reaches Sa. In both branches an input that
        // is not an AuthResult fails with a ClassCastException.
        if (this.type != 0) {
            return ResellerRepositoryImpl.x6(this.repository, this.value, (AuthResult) input);
        }
        return ResellerRepositoryImpl.Sa(this.repository, this.value, (AuthResult) input);
    }
}
