/*
 * Holds one android.util.Pair and exposes it through two interfaces. As a Realm transaction it
 * passes the pair and the open Realm to ResellerRepositoryImpl.G. As a result function it passes
 * the pair and a List input to PrinterViewModel.F.
 */
package com.ralbevex.reseller.network.repository;

import android.util.Pair;

import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel;

import java.util.List;

import io.realm.Realm;

public final class PrinterPairCallback implements io.realm.Realm.Transaction, functions.ResultFunction {
    public final Pair pair;

    public PrinterPairCallback(Pair pair) {
        this.pair = pair;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        ResellerRepositoryImpl.G(this.pair, realm);
    }

    @Override
    public final Object apply(Object input) {
        return PrinterViewModel.F(this.pair, (List) input);
    }
}
