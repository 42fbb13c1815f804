package com.netflix.games.social

import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFeatureNamespace
import kotlinx.coroutines.flow.SharedFlow

/**
 * The social settings of the SDK config last fetched: whether the game is entitled to social
 * features, and which of them are switched on. Before any config is fetched, social is off.
 */
object SocialConfig {
    private fun config(): NgpSdkConfigQuery.NgpSdkConfig? =
        (NetflixPlatformProvider.netflixPlatformProperty?.services()?.getService(SdkConfigAgent::class.java)
            ?.getConfigFlow() as? SharedFlow)?.replayCache?.lastOrNull()

    fun isSocialEnabled(): Boolean =
        config()?.ngpFeatureEntitlements?.entitlements.orEmpty()
            .any { it.namespace == NgpFeatureNamespace.SOCIAL && it.enabled == true }

    fun socialFeatureFlags(): SocialFeatureFlags {
        val flags = config()?.ngpSocialFeatureFlags ?: return SocialFeatureFlags()
        return SocialFeatureFlags(
            blocking = FeatureFlag(flags.blocking.enabled),
            friends = FeatureFlag(flags.friends.enabled),
            reporting = FeatureFlag(flags.reporting.enabled),
            settings = FeatureFlag(flags.settings.enabled),
        )
    }
}
