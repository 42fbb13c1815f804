package com.netflix.mediaclient.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build

/**
 * Whether this device meets what the SDK's services need (Android version, a device that is not
 * low on memory, free storage), and whether the player has acknowledged that it does not. One state
 * per process, so an acknowledgement holds until the app restarts.
 */
class AgentRequirementsState private constructor(
    val osSupported: Boolean,
    val deviceSupported: Boolean,
    val storageSupported: Boolean,
) {
    /** The requirements apply to every device the SDK runs on. */
    val isRequired: Boolean = true

    @Volatile
    var isAcknowledged: Boolean = false

    companion object {
        private const val MIN_FREE_STORAGE_BYTES = 50L * 1024 * 1024

        @Volatile
        private var state: AgentRequirementsState? = null

        @JvmStatic
        @Synchronized
        fun get(context: Context): AgentRequirementsState = state ?: run {
            val app = context.applicationContext
            val activityManager = app.getSystemService(ActivityManager::class.java)
            AgentRequirementsState(
                osSupported = Build.VERSION.SDK_INT >= app.applicationInfo.minSdkVersion,
                deviceSupported = activityManager?.isLowRamDevice != true,
                storageSupported = app.filesDir.usableSpace >= MIN_FREE_STORAGE_BYTES,
            ).also { state = it }
        }
    }
}
