/*
 * Loads the service center version from the repository and publishes it to a LiveData for the UI.
 * While the request runs, it sets the progress state inherited from BaseViewModel. Failures go to
 * ResponseHelper together with setNetworkError, so they surface through the base class's error
 * state and not through the version LiveData.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.data.model.ServiceCenterVersion
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class AboutViewModel(private val resellerRepository: ResellerRepository) : BaseViewModel() {

    private var _serviceCenterVersion: MutableLiveData<ServiceCenterVersion> = MutableLiveData()

    fun fetchServiceCenterVersion() {
        showProgress()
        // The request runs on the IO scheduler, and success and doFinally run on the main thread.
        // The subscription joins compositeDisposable with the view model's other work.
        resellerRepository
            .getServiceCenterVersion()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { showProgress() }
            .subscribeOn(Schedulers.io())
            .doFinally { hideProgress() }
            .subscribeBy(onSuccess = {
                _serviceCenterVersion.postValue(it)
            }, onError = {
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Read-only view of the holder; it stays empty until a fetch succeeds.
     */
    fun getServiceCenterVersion(): LiveData<ServiceCenterVersion> = _serviceCenterVersion
}
