package com.netflix.mediaclient.service

import app.agent.ResultCallback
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

    /** Hands [callback] the user agent once every agent is ready, or the status the start failed with. */
    fun registerCallback(callback: ResultCallback)

    /** Forgets [callback] if it was not told yet. */
    fun removeCallback(callback: ResultCallback)

    fun reset()

    fun shutdown()
}
