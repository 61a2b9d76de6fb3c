/*
 * Reports whether the active network uses cellular or Wi-Fi transport. Each read asks
 * ConnectivityManager again. With no connectivity service, no active network or no capabilities,
 * both flags read false.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * How the device is connected now.
 */
class NetworkInfo(private val application: Application) {

    private val capabilities: NetworkCapabilities?
        get() = application.getSystemService(ConnectivityManager::class.java)?.let {
            it.getNetworkCapabilities(it.activeNetwork)
        }

    val isCellularConnected: Boolean
        get() = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

    val isWifiConnected: Boolean
        get() = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}
