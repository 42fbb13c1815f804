package com.netflix.mediaclient.service.user

/**
 * Where the player is sent after a login: the profile gate or the discovery home, once, and
 * whether a forced profile gate is pending.
 */
interface PostLoginNavigationManager {
    fun shouldShowDiscoveryHome(): Boolean

    fun shouldShowProfileGate(): Boolean

    fun markNavigationHandled()

    fun isPendingForceShowProfileGate(): Boolean

    fun clearPendingForceShowProfileGate()
}
