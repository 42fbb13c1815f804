package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.mediaclient.android.app.AppStateMonitor
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * The platform's services: each agent, looked up by the class or interface it implements, or by
 * its name.
 */
interface PlatformServices {
    fun <T> getService(clazz: Class<T>): T?

    fun getAgent(name: String): Agent?

    /** Whether the game is in the foreground, from its activities' starts and stops. */
    fun appForegroundMonitor(): AppStateMonitor

    /** The game's activity in front, from its activities' resumes and pauses. */
    fun activityTracker(): ActivityTracker

    /** The store the Netflix games on the device share (profile feature flags, SSO, device id). */
    fun ngpStoreApi(): NgpStoreApi
}
