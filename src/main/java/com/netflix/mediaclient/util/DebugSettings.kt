package com.netflix.mediaclient.util

/**
 * Debug-only behaviour of the SDK (dependency checks at start, network speed control). On until the
 * host app asks for logs to be disabled.
 */
object DebugSettings {
    @Volatile
    private var enabled = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun disable() {
        enabled = false
    }

    /** Network speed control reads its speed from the "network_speed" preference when it is set. */
    @JvmStatic
    fun isNetworkSpeedControlEnabled(): Boolean = enabled
}
