package com.netflix.games.performance.playersupport

import com.netflix.games.performance.playersupport.core.AttributeStoreProvider
import com.netflix.games.performance.playersupport.core.PlayerSupportApiImpl
import com.netflix.mediaclient.service.NetflixPlatform

/**
 * Factory for building a [PlayerSupportApi] instance.
 *
 * Wires the internal [PlayerSupportServiceImpl] behind the public
 * [PlayerSupportApi] surface.
 */
object PlayerSupportFactory {
    /**
     * Create a [PlayerSupportApi] bound to the given [platform].
     *
     * The returned instance owns a `CoroutineScope` backed by
     * `Dispatchers.IO` with a
     * [PlayerSupportExceptionHandler] for safe error handling.
     *
     * @param platform the [NetflixPlatform] reference handed to the service.
     * @return a [PlayerSupportApi] sharing the global attribute store.
     */
    fun create(platform: NetflixPlatform): PlayerSupportApi {
        // Every created API uses this one store, so attributes set through one instance are
        // visible through all of them.
        val store = AttributeStoreProvider.store
        // The same store also reaches openHelpModal through the service, together with the
        // platform.
        val service = PlayerSupportServiceImpl(platform, store)
        return PlayerSupportApiImpl(service, store)
    }
}
