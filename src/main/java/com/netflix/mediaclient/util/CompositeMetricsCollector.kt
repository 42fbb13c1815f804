/*
 * Reports whether the active network both offers internet access and has been validated by the
 * system, reading its capabilities through ConnectivityManager. isInternetValidated relies on
 * getNetworkCapabilities, which returns null for a missing service, for no capabilities or on a
 * SecurityException, and that null becomes false.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netflix.mediaclient.Log

object CompositeMetricsCollector {

    @JvmStatic
    fun isInternetValidated(context: Context): Boolean {
        val capabilities = getNetworkCapabilities(context) ?: return false
        // Both flags are needed: INTERNET only means the network claims internet access, while
        // VALIDATED means the system's own connectivity check succeeded.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    @JvmStatic
    fun getNetworkCapabilities(context: Context): NetworkCapabilities? {
        return try {
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    ?: return null
            val activeNetwork = connectivityManager.activeNetwork
            connectivityManager.getNetworkCapabilities(activeNetwork)
        } catch (e: SecurityException) {
            Log.error("nf_net", "ConnectivityManager.getNetworkCapabilities failed", e)
            null
        }
    }
}
