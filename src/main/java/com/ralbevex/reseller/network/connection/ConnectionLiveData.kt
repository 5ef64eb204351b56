/*
 * Exposes whether the device is online as a LiveData<Boolean>, and watches only while it has
 * active observers. On activation it registers two sources. One is a network callback that keeps
 * the set of internet-capable cellular, Wi-Fi or Ethernet networks and posts true while that set
 * is non-empty. The other is a connectivity broadcast receiver that checks the current active
 * network. Both post into the same LiveData, and deactivation unregisters both and empties the
 * set.
 */
package com.ralbevex.reseller.network.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.LiveData

class ConnectionLiveData(val context: Context) : LiveData<Boolean>() {
    val TAG = "ConnectionLiveData"
    private val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * A set, so repeated onAvailable calls for one network count it once; for example, Wi-Fi and
     * cellular both available gives size 2, and losing Wi-Fi leaves 1, which still posts true.
     */
    private val validNetworks = HashSet<Network>()
    /**
     * Assigned in onActive and read in onInactive, so it relies on LiveData calling onActive
     * first.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    private fun checkValidNetworks() {
        // Uses postValue because the network callbacks can arrive off the main thread.
        postValue(validNetworks.size > 0)
    }

    private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Log.d(TAG, "onAvailable: $network" )
            val networkCapabilities = cm.getNetworkCapabilities(network)
            // Null when the capabilities are unavailable, and such a network is then never added.
            val hasNetworkConnection = networkCapabilities?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )

            Log.d(TAG, "onAvailable: $network, $hasNetworkConnection" )
            if (hasNetworkConnection == true) {
                validNetworks.add(network)
                checkValidNetworks()
            }
        }

        override fun onLost(network: Network) {
            Log.d(TAG, "onLost: $network")
            // Removing a network that was never added changes nothing but still posts the current
            // state.
            validNetworks.remove(network)
            checkValidNetworks()
        }
    }

    override fun onActive() {
        Log.d(TAG, "onActive: network")
        // Creates a new callback object on each activation, since the previous one was
        // unregistered in onInactive.
        networkCallback = createNetworkCallback()
        // Adding several transport types lets a network match any one of cellular, Wi-Fi or
        // Ethernet, as long as it also has internet capability.
        val  networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()
        cm.registerNetworkCallback(networkRequest, networkCallback)
        context.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onInactive() {
        Log.d(TAG, "onInactive: network")
        cm.unregisterNetworkCallback(networkCallback)
        // Clears the set so entries from an earlier activation cannot keep the value true after
        // re-activation.
        validNetworks.clear()
        context.unregisterReceiver(connectivityReceiver)
    }

    /**
     * Initialized at construction time, before LiveData can call onActive, even though it is
     * declared after it.
     */
    private val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val activeNetwork = cm.activeNetwork
            // These defaults stay false and 0 when there is no active network or its capabilities
            // are null, so the receiver then posts false.
            var hasNetworkConnection: Boolean = false
            var upStream: Int = 0
            var downStream = 0

            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
            networkCapabilities?.let { capabilities ->
                hasNetworkConnection = capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET)
                upStream = capabilities.linkUpstreamBandwidthKbps
                downStream = capabilities.linkDownstreamBandwidthKbps


            }

            Log.d(TAG, "onAvailableOnReceiver: $hasNetworkConnection" )
            // Connected only when the active network has internet and bandwidth in both directions
            val isActiveNetwork = if(hasNetworkConnection && downStream > 0 && upStream > 0) true else false
                        postValue(isActiveNetwork )

        }

    }
}
