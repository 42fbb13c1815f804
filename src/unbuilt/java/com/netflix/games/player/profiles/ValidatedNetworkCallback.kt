/*
 * Tells the sync scheduler when the network becomes validated. A shared boolean flag makes each
 * change from unvalidated to validated trigger onNetworkValidated once.
 */
package com.netflix.games.player.profiles

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.netflix.mediaclient.Log
import kotlin.jvm.internal.Ref

internal class ValidatedNetworkCallback(
    private val validated: Ref.BooleanRef,
    private val service: ProfileServiceImpl,
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        // Without a validated connection, reset the flag so the next validation is reported.
        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            validated.element = false
            return
        }
        // Don't duplicate the internet reachable event.
        if (validated.element) return

        // The flag is set before logging and scheduling, so a repeated capability callback with
        // validation still present returns early instead of notifying again.
        validated.element = true
        Log.info("ProfileServiceImpl", "network-metric: ProfileService onCapabilitiesChanged validated")
        service.syncScheduler.onNetworkValidated()
    }

    /**
     * Losing the network clears the flag, so the next validated callback notifies the scheduler
     * again.
     */
    override fun onLost(network: Network) {
        validated.element = false
    }
}
