/*
 * Holds the LiveData that BaseFragment observes for progress and errors, plus a
 * CompositeDisposable for Rx subscriptions. Reporting an error always hides progress first, and
 * onCleared disposes every collected subscription.
 */
package com.ralbevex.reseller.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.utils.UiHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {
    var uiLiveData = MutableLiveData<UiHelper>()
    var errorLiveData = MutableLiveData<ErrorState>()

    val compositeDisposable = CompositeDisposable()

    open fun addToDisposable(disposable: Disposable?) {
        // Disposables are added only before onCleared; the !! throws on null.
        if (!compositeDisposable.isDisposed) compositeDisposable.add(disposable!!)
    }

    fun setNetworkError(state: ErrorState) {
        // Hides the loader before posting the error so the loader and error dialog are not both
        // shown.
        hideProgress()
        errorLiveData.value = state
    }

    // Handlers that assign networkError post it through setNetworkError.
    var networkError: ErrorState?
        get() = errorLiveData.value
        /**
         * JvmName keeps this setter from clashing with setNetworkError, which has the same JVM
         * signature; assigning null throws.
         */
        @JvmName("assignNetworkError") set(value) = setNetworkError(value!!)

    fun showProgress() {
        uiLiveData.value = UiHelper.UiHelperBuilder().showProgress(true).build()
    }

    fun showProgress(message: String) {
        uiLiveData.value =
            UiHelper.UiHelperBuilder()
                .showProgress(true)
                .showMessage(message)
                .build()
    }

    fun hideProgress() {
        uiLiveData.value = UiHelper.UiHelperBuilder().showProgress(false).build()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels every collected subscription, and later addToDisposable calls are
        // skipped.
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }

}
