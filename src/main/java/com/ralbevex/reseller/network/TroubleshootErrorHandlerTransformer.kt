/*
 * Routes any upstream error, on the main thread, through ResponseHelper.handleTroubleshootError,
 * which reports exactly one ErrorState. The stream then ends with an empty completion, so
 * subscribers never receive onError, and items continue on the io scheduler.
 */
package com.ralbevex.reseller.network

import com.ralbevex.reseller.data.model.ErrorState

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TroubleshootErrorHandlerTransformer<T>(val error: (ErrorState) -> Unit) : ObservableTransformer<T, T> {
	override fun apply(upstream: Observable<T>): ObservableSource<T> {
		return upstream.observeOn(AndroidSchedulers.mainThread())
				.doOnError { throwable -> ResponseHelper.handleTroubleshootError(throwable, error) }
				.observeOn(Schedulers.io())
				.onErrorResumeNext(Observable.empty())
	}
}
