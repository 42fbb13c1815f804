package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

interface NetflixPlatform {

    suspend fun fetchStatus(): Status

    fun publicId(): String

    fun displayName(): String

    fun isReady(): Boolean

    /**
     * Nullable, so callers must handle the case where services are not available.
     */
    fun services(): PlatformServices?

    fun registerListener(listener: AgentListener)

    fun removeCallback(listener: AgentListener)

    fun reset()

    fun shutdown()
}
