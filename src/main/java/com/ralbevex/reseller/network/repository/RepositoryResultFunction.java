/*
 * Binds a repository and a selector into a functions.ResultFunction that routes the incoming value
 * to one of 22 ResellerRepositoryImpl helpers. Most branches cast the input to Boolean, but types
 * 4, 5, 6 and 20 cast it to AuthResult. Whoever builds an instance must pair the type with the
 * value type the upstream step emits.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;

public final class RepositoryResultFunction implements functions.ResultFunction {
    public final int type;
    public final ResellerRepositoryImpl repository;

    public RepositoryResultFunction(ResellerRepositoryImpl resellerRepositoryImpl, int type) {
        this.type = type;
        this.repository = resellerRepositoryImpl;
    }

    @Override
    public final Object apply(Object input) {
        int type = this.type;
        ResellerRepositoryImpl resellerRepositoryImpl = this.repository;
        // Example: type 9 with Boolean.FALSE returns j7(repo, FALSE). Type 5 needs an AuthResult,
        // and giving it a Boolean throws a ClassCastException when apply runs.
        switch (type) {
            case 0:
                return ResellerRepositoryImpl.Y4(resellerRepositoryImpl, (Boolean) input);
            case 1:
                return ResellerRepositoryImpl.T(resellerRepositoryImpl, (Boolean) input);
            case 2:
                return ResellerRepositoryImpl.F9(resellerRepositoryImpl, (Boolean) input);
            case 3:
                return ResellerRepositoryImpl.v6(resellerRepositoryImpl, (Boolean) input);
            case 4:
                // Types 4 to 6 are the first run of AuthResult inputs inside an otherwise Boolean
                // sequence.
                return ResellerRepositoryImpl.Q(resellerRepositoryImpl, (AuthResult) input);
            case 5:
                return ResellerRepositoryImpl.a6(resellerRepositoryImpl, (AuthResult) input);
            case 6:
                return ResellerRepositoryImpl.e6(resellerRepositoryImpl, (AuthResult) input);
            case 7:
                return ResellerRepositoryImpl.X1(resellerRepositoryImpl, (Boolean) input);
            case 8:
                return ResellerRepositoryImpl.n5(resellerRepositoryImpl, (Boolean) input);
            case 9:
                return ResellerRepositoryImpl.j7(resellerRepositoryImpl, (Boolean) input);
            case 10:
                return ResellerRepositoryImpl.i8(resellerRepositoryImpl, (Boolean) input);
            case 11:
                return ResellerRepositoryImpl.l5(resellerRepositoryImpl, (Boolean) input);
            case 12:
                return ResellerRepositoryImpl.s1(resellerRepositoryImpl, (Boolean) input);
            case 13:
                return ResellerRepositoryImpl.p4(resellerRepositoryImpl, (Boolean) input);
            case 14:
                return ResellerRepositoryImpl.B9(resellerRepositoryImpl, (Boolean) input);
            case 15:
                return ResellerRepositoryImpl.Z(resellerRepositoryImpl, (Boolean) input);
            case 16:
                return ResellerRepositoryImpl.M4(resellerRepositoryImpl, (Boolean) input);
            case 17:
                return ResellerRepositoryImpl.M9(resellerRepositoryImpl, (Boolean) input);
            case 18:
                return ResellerRepositoryImpl.E3(resellerRepositoryImpl, (Boolean) input);
            case 19:
                return ResellerRepositoryImpl.o3(resellerRepositoryImpl, (Boolean) input);
            case 20:
                // Type 20 is the only other AuthResult branch.
                return ResellerRepositoryImpl.b1(resellerRepositoryImpl, (AuthResult) input);
            // Type 21 and every out-of-range selector reach z4, which, unlike the AuthResult cases
            // just above, takes a Boolean.
            default:
                return ResellerRepositoryImpl.z4(resellerRepositoryImpl, (Boolean) input);
        }
    }
}
