package com.netflix.games.network

/**
 * Whether the device can reach the network now: isConnected where a request is about to be made,
 * isOnline where an operation chooses between its online and offline path.
 */
interface NetworkMonitor {
    fun isConnected(): Boolean

    fun isOnline(): Boolean = isConnected()
}
