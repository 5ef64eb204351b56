/*
 * Wraps one argument and an int selector as a Callable, and call() dispatches on the selector.
 * Types 0 through 17 cast the argument to ResellerRepositoryImpl and run the matching static
 * helper on it. Every other type, including negative values, casts the argument to a List and
 * calls CustomerViewModel.b.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class ObjectArgCall implements Callable {
    public final int type;
    /**
     * The class this must have depends on type: a repository for 0 to 17 and a List otherwise. A
     * wrong pairing shows up as a ClassCastException from call(), not from the constructor.
     */
    public final Object argument;

    public ObjectArgCall(Object argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        int type = this.type;
        Object argument = this.argument;
        // Example: new ObjectArgCall(repo, 5).call() returns L0(repo). new ObjectArgCall(list, 18)
        // and new ObjectArgCall(list, -1) both fall through to the List branch.
        switch (type) {
            case 0:
                return ResellerRepositoryImpl.Q0((ResellerRepositoryImpl) argument);
            case 1:
                return ResellerRepositoryImpl.Ba((ResellerRepositoryImpl) argument);
            case 2:
                return ResellerRepositoryImpl.R5((ResellerRepositoryImpl) argument);
            case 3:
                return ResellerRepositoryImpl.F5((ResellerRepositoryImpl) argument);
            case 4:
                return ResellerRepositoryImpl.l7((ResellerRepositoryImpl) argument);
            case 5:
                return ResellerRepositoryImpl.L0((ResellerRepositoryImpl) argument);
            case 6:
                return ResellerRepositoryImpl.u0((ResellerRepositoryImpl) argument);
            case 7:
                return ResellerRepositoryImpl.n6((ResellerRepositoryImpl) argument);
            case 8:
                return ResellerRepositoryImpl.i2((ResellerRepositoryImpl) argument);
            case 9:
                return ResellerRepositoryImpl.p5((ResellerRepositoryImpl) argument);
            case 10:
                return ResellerRepositoryImpl.O9((ResellerRepositoryImpl) argument);
            case 11:
                return ResellerRepositoryImpl.o0((ResellerRepositoryImpl) argument);
            case 12:
                return ResellerRepositoryImpl.J((ResellerRepositoryImpl) argument);
            case 13:
                return ResellerRepositoryImpl.m7((ResellerRepositoryImpl) argument);
            case 14:
                return ResellerRepositoryImpl.m3((ResellerRepositoryImpl) argument);
            case 15:
                return ResellerRepositoryImpl.K5((ResellerRepositoryImpl) argument);
            case 16:
                return ResellerRepositoryImpl.B8((ResellerRepositoryImpl) argument);
            case 17:
                return ResellerRepositoryImpl.I2((ResellerRepositoryImpl) argument);
            // The default catches every unlisted type, so a selector above 17 that has no case
            // here goes to the List path and needs a List argument.
            default:
                return CustomerViewModel.b((List) argument);
        }
    }
}
