package com.netflix.games.social.init

import com.netflix.games.social.ui.b.SocialUiAgentImpl
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Starts the social data when a social screen first asks for it: the social client reads the
 * current profile's friends and blocks from the server into its database once per process.
 */
object SocialInitInteractor {
    private val started = AtomicBoolean(false)

    fun initialize() {
        val features = NetflixPlatformProvider.netflixPlatformProperty?.services()
            ?.getAgent("GameFeaturesAgent") as? GameFeaturesAgent ?: return
        val client: SocialUiAgentImpl = features.socialClient()
        // Counted only once a profile is current: the notifications host asks at the platform's start.
        if (client.userAgent?.getCurrentProfile() == null) return
        if (started.compareAndSet(false, true)) client.launch { client.refresh("init") }
    }
}
