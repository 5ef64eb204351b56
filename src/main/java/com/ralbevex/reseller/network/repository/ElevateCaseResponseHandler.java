/*
 * Turns a captured target and an integer argument into callbacks: apply passes an AuthResult to a
 * static ResellerRepositoryImpl call that kind selects, and accept passes a BaseResponse to
 * ElevateCaseViewModel. Each path casts target, so one instance works only with the methods whose
 * target type it was built with.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel;
import com.ralbevex.reseller.ui.base.BaseResponse;

/**
 * Shared Rx callback; {@code kind} selects the repository call made by {@link #apply(Object)}.
 */
public final class ElevateCaseResponseHandler implements g9.d_2, g9.c {

    public final int kind;
    public final Object target;
    public final int arg;

    /**
     * The first int becomes arg and the second becomes kind, so new ElevateCaseResponseHandler(5,
     * 0, repo) makes apply call fetchWithAuth(repo, 5, result).
     */
    public ElevateCaseResponseHandler(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.arg = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ResellerRepositoryImpl.fetchWithAuth((ResellerRepositoryImpl) this.target, this.arg, (AuthResult) obj);
            // Every kind other than 0, including negative values, reaches updateWithAuth.
            default:
                return ResellerRepositoryImpl.updateWithAuth((ResellerRepositoryImpl) this.target, this.arg, (AuthResult) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        // kind is not checked here; target must be an ElevateCaseViewModel and obj a BaseResponse,
        // or the casts throw ClassCastException.
        ElevateCaseViewModel.onElevateCaseResponse((ElevateCaseViewModel) this.target, this.arg, (BaseResponse) obj);
    }
}
