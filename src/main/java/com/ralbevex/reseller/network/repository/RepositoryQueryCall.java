/*
 * Wraps one of eleven ResellerRepositoryImpl helpers, each taking only the repository, as a
 * Callable. The bound repository is passed to whichever helper the type selects, and its result is
 * returned as an untyped Object.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

public final class RepositoryQueryCall implements Callable {
    public final int type;
    public final ResellerRepositoryImpl repository;

    public RepositoryQueryCall(ResellerRepositoryImpl resellerRepositoryImpl, int type) {
        this.type = type;
        this.repository = resellerRepositoryImpl;
    }

    @Override
    public final Object call() {
        int type = this.type;
        ResellerRepositoryImpl resellerRepositoryImpl = this.repository;
        // Types 0 to 9 map to S0, z2, K7, O6, K1, b3, z5, Y2, a8 and c6. Type 10 and every
        // unlisted value fall to Z9. For example, type 4 returns K1(repo).
        switch (type) {
            case 0:
                return ResellerRepositoryImpl.S0(resellerRepositoryImpl);
            case 1:
                return ResellerRepositoryImpl.z2(resellerRepositoryImpl);
            case 2:
                return ResellerRepositoryImpl.K7(resellerRepositoryImpl);
            case 3:
                return ResellerRepositoryImpl.O6(resellerRepositoryImpl);
            case 4:
                return ResellerRepositoryImpl.K1(resellerRepositoryImpl);
            case 5:
                return ResellerRepositoryImpl.b3(resellerRepositoryImpl);
            case 6:
                return ResellerRepositoryImpl.z5(resellerRepositoryImpl);
            case 7:
                return ResellerRepositoryImpl.Y2(resellerRepositoryImpl);
            case 8:
                return ResellerRepositoryImpl.a8(resellerRepositoryImpl);
            case 9:
                return ResellerRepositoryImpl.c6(resellerRepositoryImpl);
            default:
                return ResellerRepositoryImpl.Z9(resellerRepositoryImpl);
        }
    }
}
