/*
 * Maps the active network's transports to a NetworkState, checking Wi-Fi before cellular.
 */
package com.bravitec.app.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bravitec.app.util.network.enums.NetworkState

/**
 * Reads the current network state from ConnectivityManager.
 */
object NetworkStateResolver {
    @JvmStatic
    fun resolve(context: Context?): NetworkState {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A null context, a missing ConnectivityManager, no active network or no capabilities all
        // give NONE; so does a network on another transport, such as Ethernet.
        val caps = cm?.getNetworkCapabilities(cm.activeNetwork) ?: return NetworkState.NONE
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkState.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkState.MOBILE
            else -> NetworkState.NONE
        }
    }
}
