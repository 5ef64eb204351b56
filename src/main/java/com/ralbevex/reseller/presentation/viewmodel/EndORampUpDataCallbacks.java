/*
 * Supplies three callbacks for EndORampUpViewModel: apply passes an AllJsonList to groupJsonList,
 * accept routes a map, an error or a submit response by kind, and run reports submit completion.
 * Only accept reads kind; apply and run behave the same for every instance.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.eoi.offline.AllJsonList;
import com.ralbevex.reseller.ui.base.BaseResponse;

import java.util.LinkedHashMap;

/**
 * Rx callbacks whose {@code kind} selects the {@link EndORampUpViewModel} handler.
 */
public final class EndORampUpDataCallbacks implements g9.c, g9.a_2, g9.d_2 {

    public final int kind;
    public final EndORampUpViewModel viewModel;

    public EndORampUpDataCallbacks(int i, EndORampUpViewModel endORampUpViewModel) {
        this.kind = i;
        this.viewModel = endORampUpViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return EndORampUpViewModel.groupJsonList(this.viewModel, (AllJsonList) obj);
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0, 1 and 4 have their own handlers. Kinds 2 and 3 and any other value fall through
        // to onSubmitResponse and must receive a BaseResponse, so a kind 2 instance given a
        // Throwable throws ClassCastException.
        switch (this.kind) {
            case 0:
                EndORampUpViewModel.onJsonMapLoaded(this.viewModel, (LinkedHashMap) obj);
                return;
            case 1:
                EndORampUpViewModel.onJsonMapError(this.viewModel, (Throwable) obj);
                return;
            case 4:
                EndORampUpViewModel.onSubmitError(this.viewModel, (Throwable) obj);
                return;
            default:
                EndORampUpViewModel.onSubmitResponse(this.viewModel, (BaseResponse) obj);
                return;
        }
    }

    @Override
    public final void run() {
        EndORampUpViewModel.onSubmitComplete(this.viewModel);
    }
}
