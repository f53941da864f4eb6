/*
 * Checks on each call, through ConnectivityManager, whether the active network has internet
 * capability. getInstance builds a new instance every time, on the application context of the
 * given app.
 */
package io.jaldafen.android.lib.managers.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.jaldafen.android.application.CarrotApplication

/** Whether the device can reach the network now. */
class NetworkManager private constructor(private val context: Context) {
    fun isNetworkAvailable(): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities reported for it, counts as offline.
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        @JvmStatic
        fun getInstance(app: CarrotApplication): NetworkManager = NetworkManager(app.context.applicationContext)
    }
}
