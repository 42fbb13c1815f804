/*
 * Builds a SocialRepo from the platform's agents: the game-features agent is looked up by name,
 * the SDK config and user agents by class. If the platform or any agent is absent, it fails with
 * PLATFORM_NOT_INITIALIZED. Otherwise it runs social initialization, then wraps the game-features
 * social client together with the other two agents.
 */
package com.netflix.games.social.ui.data

import com.netflix.games.social.init.SocialInitInteractor
import com.netflix.games.social.ui.SocialClient
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.b.SocialRepoImpl
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

object SocialRepoProvider {
    fun provide(): SocialRepo {
        val gameFeatures =
            NetflixPlatformProvider.netflixPlatformProperty?.services()
                ?.getAgent("GameFeaturesAgent") as? GameFeaturesAgent

        // If the platform exists but a service lookup returns null, requireNotNull throws
        // IllegalArgumentException here, so only a missing platform reaches the checkNotNull calls
        // below as null.
        val sdkConfig: SdkConfigAgent? = NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
            requireNotNull(it.getService(SdkConfigAgent::class.java)) as SdkConfigAgent
        }

        val userTokenAgent: UserAgent? = NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
            requireNotNull(it.getService(UserAgent::class.java)) as UserAgent
        }

        checkNotNull(gameFeatures) {
            "PLATFORM_NOT_INITIALIZED"
        }
        checkNotNull(sdkConfig) {
            "PLATFORM_NOT_INITIALIZED"
        }
        checkNotNull(userTokenAgent) {
            "PLATFORM_NOT_INITIALIZED"
        }

        SocialInitInteractor.initialize()
        return SocialRepoImpl(
            gameFeatures.socialClient() as SocialClient,
            sdkConfig,
            userTokenAgent,
        )
    }
}
