package com.netflix.mediaclient.util

import android.content.Context

/**
 * Whether a failure seen by a screen is worth reporting: only while the device is online, since a
 * failed page load is expected without a network.
 */
object SharedLogoutPolicy {
    @JvmStatic
    fun shouldLogOut(context: Context): Boolean = NetworkUtils.isConnected(context)
}
