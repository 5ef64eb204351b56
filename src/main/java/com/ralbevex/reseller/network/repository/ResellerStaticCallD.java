/*
 * Runs one of 18 static ResellerRepositoryImpl helpers as a Callable, chosen only by the int
 * selector. No other state is held.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

public final class ResellerStaticCallD implements Callable {
    public final int type;

    public ResellerStaticCallD(int type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        // Types 0 to 16 have their own helper; for example, type 13 returns d() and type 16
        // returns i(). Type 17 and every out-of-range value, including negatives, fall through to
        // W9().
        switch (this.type) {
            case 0:
                return ResellerRepositoryImpl.m8();
            case 1:
                return ResellerRepositoryImpl.H6();
            case 2:
                return ResellerRepositoryImpl.z7();
            case 3:
                return ResellerRepositoryImpl.v5();
            case 4:
                return ResellerRepositoryImpl.W5();
            case 5:
                return ResellerRepositoryImpl.f1();
            case 6:
                return ResellerRepositoryImpl.o1();
            case 7:
                return ResellerRepositoryImpl.G6();
            case 8:
                return ResellerRepositoryImpl.E4();
            case 9:
                return ResellerRepositoryImpl.q5();
            case 10:
                return ResellerRepositoryImpl.s4();
            case 11:
                return ResellerRepositoryImpl.l2();
            case 12:
                return ResellerRepositoryImpl.b2();
            case 13:
                return ResellerRepositoryImpl.d();
            case 14:
                return ResellerRepositoryImpl.h9();
            case 15:
                return ResellerRepositoryImpl.u4();
            case 16:
                return ResellerRepositoryImpl.i();
            default:
                return ResellerRepositoryImpl.W9();
        }
    }
}
