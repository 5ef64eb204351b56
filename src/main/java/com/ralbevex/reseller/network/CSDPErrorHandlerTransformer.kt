/*
 * Wraps an Observable so any upstream error is handed, on the Android main thread, to
 * ResponseHelper.handleCSDPError with the supplied callback and then swallowed: the stream
 * completes empty, and downstream items arrive on the io scheduler.
 */
package com.ralbevex.reseller.network

import com.ralbevex.reseller.data.model.ErrorState

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CSDPErrorHandlerTransformer<T>(val error: (ErrorState) -> Unit) :
    ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> ResponseHelper.handleCSDPError(throwable, error) }
            .observeOn(Schedulers.io())
            .onErrorResumeNext(Observable.empty())
    }
}
