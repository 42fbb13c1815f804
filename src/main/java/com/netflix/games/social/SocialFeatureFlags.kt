package com.netflix.games.social

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import kotlinx.coroutines.flow.SharedFlow

/** How the social screens open: as web pages when the SDK config last fetched asks for the web view experience. */
object SocialFeatureFlags {
    fun isWebViewEnabled(): Boolean {
        val agent = NetflixPlatformProvider.netflixPlatformProperty?.services()?.getService(SdkConfigAgent::class.java)
        val config = (agent?.getConfigFlow() as? SharedFlow)?.replayCache?.lastOrNull()
        return config?.ngpSocialExperience == NGPSocialExperience.WEBVIEW
    }
}
