/*
 * Binds a ResellerRepositoryImpl, an int and one payload, then applies them to an AuthResult. The
 * helper is chosen by which constructor built the object. The constructor that takes the int first
 * fixes type 0 with an UpdateCaseContactRequest payload, which goes to w9. The constructor that
 * takes the String first fixes type 1 with a String payload, which goes to v7.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.customer.UpdateCaseContactRequest;
import com.ralbevex.reseller.data.model.AuthResult;

public final class CaseContactFunction implements functions.ResultFunction {
    public final int type;
    public final ResellerRepositoryImpl repository;
    public final int number;
    /**
     * Typed as Object because its runtime class depends on the constructor used. apply casts it
     * back according to type, and that pairing cannot go wrong because each constructor sets both
     * fields together.
     */
    public final Object payload;

    public CaseContactFunction(ResellerRepositoryImpl resellerRepositoryImpl, int number, UpdateCaseContactRequest updateCaseContactRequest) {
        this.type = 0;
        this.repository = resellerRepositoryImpl;
        this.number = number;
        this.payload = updateCaseContactRequest;
    }

    @Override
    public final Object apply(Object input) {
        if (this.type != 0) {
            return ResellerRepositoryImpl.v7(this.repository, (String) this.payload, this.number, (AuthResult) input);
        }
        return ResellerRepositoryImpl.w9(this.repository, this.number, (UpdateCaseContactRequest) this.payload, (AuthResult) input);
    }

    public CaseContactFunction(ResellerRepositoryImpl resellerRepositoryImpl, String value, int number) {
        this.type = 1;
        this.repository = resellerRepositoryImpl;
        this.payload = value;
        this.number = number;
    }
}
