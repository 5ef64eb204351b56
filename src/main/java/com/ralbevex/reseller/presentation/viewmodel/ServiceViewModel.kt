/*
 * Turns a confirmation dialog's answer into a scan request: startScan hands out a fresh subject,
 * and a positive-button event on it posts true to scanLiveData and dismisses the modal.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class ServiceViewModel(
    val resellerRepository: ResellerRepository,
    val sharedPreferenceManager: SharedPreferenceManager
) : BaseViewModel() {

    private var _scanLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val scanLiveData: LiveData<Boolean> get() = _scanLiveData

    /**
     * Each call creates a new subject and adds another subscription to compositeDisposable.
     */
    fun startScan(): PublishSubject<ConfirmationListener> {
        val confirmationSubject = PublishSubject.create<ConfirmationListener>()
        // Only a positive answer starts the scan and closes the dialog
        val disposable = confirmationSubject.subscribe { listener ->
            if (listener is ConfirmationListener.PositiveButtonClicked) {
                // postValue lets the event be emitted from any thread.
                _scanLiveData.postValue(true)
                listener.dismissModal()
            }
        }
        disposable.addTo(compositeDisposable)

        // The subscription exists before return, so every event the caller emits is seen.
        return confirmationSubject
    }
}
