package com.netflix.mediaclient.util

import android.content.Context

/** Whether a config is fetched from the network now (the device is connected) or read from the cache. */
object ConfigFetchPolicy {
    @JvmStatic
    fun shouldFetchFromNetwork(context: Context): Boolean = NetworkUtils.isConnected(context)
}
