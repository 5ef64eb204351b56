/*
 * Relays network availability from a ConnectionLiveData into its own LiveData, so callers observe
 * activeNetworkStatusMLD rather than the source. Nothing is relayed until
 * registerConnectionObserver is called with a lifecycle owner, and unregistering removes every
 * observer that owner has on the source.
 */
package com.ralbevex.reseller.data.manager

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ralbevex.reseller.network.connection.ConnectionLiveData

class ConnectivityManager(application: Application) {
    private val connectionLiveData = ConnectionLiveData(application)

    private val _activeNetworkStatusMLD = MutableLiveData<Boolean>()
    val activeNetworkStatusMLD: LiveData<Boolean>
        get() = this._activeNetworkStatusMLD

    //region registerConnectionObserver
    fun registerConnectionObserver(lifecycleOwner: LifecycleOwner) {
        connectionLiveData.observe(lifecycleOwner, Observer { result ->
            result?.run {
                // postValue allows delivery from any thread; null results are skipped, so the last
                // posted status stays.
                _activeNetworkStatusMLD.postValue(this)
            }
        })
    }

    fun unregisterConnectionObserver(lifecycleOwner: LifecycleOwner) {
        connectionLiveData.removeObservers(lifecycleOwner)
    }
    //endregion
}
