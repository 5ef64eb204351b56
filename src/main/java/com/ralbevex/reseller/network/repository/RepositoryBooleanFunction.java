/*
 * Binds a repository and a selector, and apply passes the repository and the incoming value to one
 * of 23 ResellerRepositoryImpl helpers. Most selectors expect a Boolean input, but type 3 and the
 * default take an AuthResult and type 5 takes an ActionResult. The class of the upstream value
 * must therefore match the selector chosen at construction.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;

import inviteevents.ActionResult;

public final class RepositoryBooleanFunction implements functions.ResultFunction {
    public final int type;
    public final ResellerRepositoryImpl repository;

    public RepositoryBooleanFunction(ResellerRepositoryImpl resellerRepositoryImpl, int type) {
        this.type = type;
        this.repository = resellerRepositoryImpl;
    }

    @Override
    public final Object apply(Object input) {
        int type = this.type;
        ResellerRepositoryImpl resellerRepositoryImpl = this.repository;
        // Example: with type 7 and input Boolean.TRUE the result is Q3(repo, TRUE). With type 3,
        // the same Boolean input throws a ClassCastException because that branch casts to
        // AuthResult. A null input passes any of these casts and is handed on as null.
        switch (type) {
            case 0:
                return ResellerRepositoryImpl.I0(resellerRepositoryImpl, (Boolean) input);
            case 1:
                return ResellerRepositoryImpl.B4(resellerRepositoryImpl, (Boolean) input);
            case 2:
                return ResellerRepositoryImpl.P5(resellerRepositoryImpl, (Boolean) input);
            case 3:
                // This branch departs from the Boolean pattern and casts the input to AuthResult.
                return ResellerRepositoryImpl.V3(resellerRepositoryImpl, (AuthResult) input);
            case 4:
                return ResellerRepositoryImpl.l9(resellerRepositoryImpl, (Boolean) input);
            case 5:
                // This branch expects an ActionResult rather than a Boolean.
                return ResellerRepositoryImpl.P2(resellerRepositoryImpl, (ActionResult) input);
            case 6:
                return ResellerRepositoryImpl.s9(resellerRepositoryImpl, (Boolean) input);
            case 7:
                return ResellerRepositoryImpl.Q3(resellerRepositoryImpl, (Boolean) input);
            case 8:
                return ResellerRepositoryImpl.f9(resellerRepositoryImpl, (Boolean) input);
            case 9:
                return ResellerRepositoryImpl.u8(resellerRepositoryImpl, (Boolean) input);
            case 10:
                return ResellerRepositoryImpl.m9(resellerRepositoryImpl, (Boolean) input);
            case 11:
                return ResellerRepositoryImpl.W6(resellerRepositoryImpl, (Boolean) input);
            case 12:
                return ResellerRepositoryImpl.n7(resellerRepositoryImpl, (Boolean) input);
            case 13:
                return ResellerRepositoryImpl.R1(resellerRepositoryImpl, (Boolean) input);
            case 14:
                return ResellerRepositoryImpl.a2(resellerRepositoryImpl, (Boolean) input);
            case 15:
                return ResellerRepositoryImpl.u6(resellerRepositoryImpl, (Boolean) input);
            case 16:
                return ResellerRepositoryImpl.ga(resellerRepositoryImpl, (Boolean) input);
            case 17:
                return ResellerRepositoryImpl.p6(resellerRepositoryImpl, (Boolean) input);
            case 18:
                return ResellerRepositoryImpl.T7(resellerRepositoryImpl, (Boolean) input);
            case 19:
                return ResellerRepositoryImpl.h5(resellerRepositoryImpl, (Boolean) input);
            case 20:
                return ResellerRepositoryImpl.pa(resellerRepositoryImpl, (Boolean) input);
            case 21:
                return ResellerRepositoryImpl.k6(resellerRepositoryImpl, (Boolean) input);
            // Any selector above 21 or below 0 reaches T5, so it must be given an AuthResult, not
            // a Boolean.
            default:
                return ResellerRepositoryImpl.T5(resellerRepositoryImpl, (AuthResult) input);
        }
    }
}
