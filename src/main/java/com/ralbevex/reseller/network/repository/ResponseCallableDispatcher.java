/*
 * Defers one of three static conversions behind a Callable and applies it to a stored target
 * object only when call runs. Index 0 treats the target as a PlaceDetailResponse, index 1 as an
 * ActionResult, and any other index as a LoginResponse. A target of the wrong type therefore
 * throws ClassCastException from call.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse;
import com.ralbevex.reseller.data.model.login.LoginResponse;
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel;
import com.ralbevex.reseller.presentation.viewmodel.LoginViewModel;
import inviteevents.ActionResult;

import java.util.concurrent.Callable;

public final class ResponseCallableDispatcher implements Callable {
    public final int dispatchIndex;
    /**
     * Typed as Object so one class can carry any of the three input types; the index decides the
     * cast.
     */
    public final Object target;

    public ResponseCallableDispatcher(Object obj, int i) {
        this.dispatchIndex = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.placeDetailFromResponse((PlaceDetailResponse) this.target);
            case 1:
                return CustomerViewModel.pairSecondCount((ActionResult) this.target);
            default:
                return LoginViewModel.passThroughResponse((LoginResponse) this.target);
        }
    }

}
