/*
 * Passes an AuthResult to one of two static ResellerRepositoryImpl calls, together with the
 * captured repository and integer argument.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;

/**
 * Rx function whose {@code kind} selects the authorized repository call.
 */
public final class ResellerAuthFunction implements g9.d_2 {

    public final int kind;
    public final ResellerRepositoryImpl repository;
    public final int arg;

    /**
     * The first int is stored as arg and the second as kind, so ResellerAuthFunction(repo, 7, 0)
     * calls loadWithAuth(repo, 7, result).
     */
    public ResellerAuthFunction(ResellerRepositoryImpl resellerRepositoryImpl, int i, int i2) {
        this.kind = i2;
        this.repository = resellerRepositoryImpl;
        this.arg = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ResellerRepositoryImpl.loadWithAuth(repository, arg, (AuthResult) obj);
            // Every kind other than 0 goes to resumeSubmitEoiSurvey.
            default:
                return ResellerRepositoryImpl.resumeSubmitEoiSurvey(repository, arg, (AuthResult) obj);
        }
    }
}
