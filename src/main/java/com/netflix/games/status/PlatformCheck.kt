package com.netflix.games.status

/** A readiness check of the platform; NetflixPlatformCheck serves it. */
interface PlatformCheck {
    suspend fun check(): Boolean
}
