/*
 * Runs one of 20 static ResellerRepositoryImpl helpers as a Callable. No repository or argument is
 * bound, so the only state is the selector.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

public final class ResellerStaticCallA implements Callable {
    /**
     * Fixed at construction. Values 0 to 18 pick specific helpers, and anything else picks the
     * default one.
     */
    public final int type;

    public ResellerStaticCallA(int type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        // For example, type 6 returns b() and type 13 returns J5(). Type 19, and any value outside
        // 0 to 18, returns i3().
        switch (this.type) {
            case 0:
                return ResellerRepositoryImpl.j9();
            case 1:
                return ResellerRepositoryImpl.O3();
            case 2:
                return ResellerRepositoryImpl.e3();
            case 3:
                return ResellerRepositoryImpl.W2();
            case 4:
                return ResellerRepositoryImpl.t9();
            case 5:
                return ResellerRepositoryImpl.w2();
            case 6:
                return ResellerRepositoryImpl.b();
            case 7:
                return ResellerRepositoryImpl.J3();
            case 8:
                return ResellerRepositoryImpl.i1();
            case 9:
                return ResellerRepositoryImpl.a7();
            case 10:
                return ResellerRepositoryImpl.P7();
            case 11:
                return ResellerRepositoryImpl.r1();
            case 12:
                return ResellerRepositoryImpl.y1();
            case 13:
                return ResellerRepositoryImpl.J5();
            case 14:
                return ResellerRepositoryImpl.i5();
            case 15:
                return ResellerRepositoryImpl.Z1();
            case 16:
                return ResellerRepositoryImpl.y4();
            case 17:
                return ResellerRepositoryImpl.wa();
            case 18:
                return ResellerRepositoryImpl.N5();
            default:
                return ResellerRepositoryImpl.i3();
        }
    }
}
