package com.ralbevex.reseller.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Utility class to retrieve connection status of the device.
 * 1. Connection available
 * 2. Offline mode
 *
 */
object AppStatus {
    /**
     * To retrieve the details of the connection
     */
    private var connectManager: ConnectivityManager? = null

    /**
     * To retrieve the details of the connection
     */
    internal var wifiInfo: NetworkInfo? = null
    internal var mobileInfo: NetworkInfo? = null
    private var connected = false

    /**
     * returns whether there is an active
     * network connection
     */
    fun isOnline(con: Context): Boolean {
        // On an exception this returns the last stored result instead of false. Before any
        // successful check that result is false.
        try {
            connectManager = con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectManager!!.activeNetworkInfo
            // activeNetworkInfo is null with no default network. Both isAvailable and isConnected
            // must hold to count as online.
            connected = networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
            return connected
        } catch (e: Exception) {
            println("CheckConnectivity Exception: " + e.message)
            return connected
        }
    }
}
