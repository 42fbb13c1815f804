/*
 * Builds a DiscoveryRepo backed by the runtime of the platform's GameFeaturesAgent, which is
 * looked up by name on each call, so every create call returns a new repository.
 */
package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider

object DiscoveryRepoFactory {

    @JvmStatic
    fun create(): DiscoveryRepo =
        DiscoveryRepoImpl(
            (NetflixPlatformProvider.netflixPlatformProperty?.services()?.getAgent("GameFeaturesAgent")
                as GameFeaturesAgent)
                .runtime(),
        )
}
