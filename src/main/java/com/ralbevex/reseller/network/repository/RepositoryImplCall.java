/*
 * Defers a ResellerRepositoryImpl helper that takes only the repository, as a Callable bound to
 * one repository. call() selects among 20 helpers by type and returns whatever that helper
 * returns. Because the class implements the raw Callable, results come back as Object, and the
 * caller must cast them to the type that helper produces.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

public final class RepositoryImplCall implements Callable {
    public final int type;
    public final ResellerRepositoryImpl repository;

    public RepositoryImplCall(ResellerRepositoryImpl resellerRepositoryImpl, int type) {
        this.type = type;
        this.repository = resellerRepositoryImpl;
    }

    /**
     * Unlike Callable.call, this override declares no checked exceptions, so the helpers it runs
     * can only fail with unchecked exceptions, and those propagate to the caller.
     */
    @Override
    public final Object call() {
        int type = this.type;
        ResellerRepositoryImpl resellerRepositoryImpl = this.repository;
        // Types 0 to 18 each have their own helper, and the default covers 19 and every other
        // value. For example, type 18 runs F(repo), while type 25 or -1 runs X0(repo).
        switch (type) {
            case 0:
                return ResellerRepositoryImpl.K9(resellerRepositoryImpl);
            case 1:
                return ResellerRepositoryImpl.E1(resellerRepositoryImpl);
            case 2:
                return ResellerRepositoryImpl.F1(resellerRepositoryImpl);
            case 3:
                return ResellerRepositoryImpl.g9(resellerRepositoryImpl);
            case 4:
                return ResellerRepositoryImpl.S9(resellerRepositoryImpl);
            case 5:
                return ResellerRepositoryImpl.H2(resellerRepositoryImpl);
            case 6:
                return ResellerRepositoryImpl.M8(resellerRepositoryImpl);
            case 7:
                return ResellerRepositoryImpl.I3(resellerRepositoryImpl);
            case 8:
                return ResellerRepositoryImpl.h7(resellerRepositoryImpl);
            case 9:
                return ResellerRepositoryImpl.A8(resellerRepositoryImpl);
            case 10:
                return ResellerRepositoryImpl.s2(resellerRepositoryImpl);
            case 11:
                return ResellerRepositoryImpl.k4(resellerRepositoryImpl);
            case 12:
                return ResellerRepositoryImpl.k1(resellerRepositoryImpl);
            case 13:
                return ResellerRepositoryImpl.m(resellerRepositoryImpl);
            case 14:
                return ResellerRepositoryImpl.i9(resellerRepositoryImpl);
            case 15:
                return ResellerRepositoryImpl.F8(resellerRepositoryImpl);
            case 16:
                return ResellerRepositoryImpl.J2(resellerRepositoryImpl);
            case 17:
                return ResellerRepositoryImpl.M0(resellerRepositoryImpl);
            case 18:
                return ResellerRepositoryImpl.F(resellerRepositoryImpl);
            default:
                return ResellerRepositoryImpl.X0(resellerRepositoryImpl);
        }
    }
}
