/*
 * Registers a caller-supplied network callback with the system connectivity service. Any throwable
 * raised while doing so is logged locally and reported as a network error event instead of being
 * thrown to the caller.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

class NetworkListenerRegistrar {

    private val tag = "nf_websocket_network"

    fun registerNetworkListener(context: Context, networkMonitor: ConnectivityManager.NetworkCallback) {
        Log.debug(tag, "Listening for network availability...")
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Both capabilities are required, so the callback is told only about networks that
            // offer internet access and have passed the system's validation check.
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build()
            connectivityManager.registerNetworkCallback(networkRequest, networkMonitor)
        } catch (t: Throwable) {
            Log.error(tag, t, "registerNetworkListener: failed")

            // The reported event carries the throwable's stack trace and the current game play
            // session id alongside the failure message.
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.network,
                    ErrorDetails(
                        "registerNetworkListener: failed",
                        "registerNetworkListener: failed",
                        null,
                        Log.stackTraceOf(t),
                        null
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId()
                )
            )
        }
    }
}
