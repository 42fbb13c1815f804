/*
 * Wires the shared platform, user, profile cache, logger and data store services into a metrics
 * source and a sink. It then returns them, combined with the same data store, as a ProfilesApi.
 */
package com.netflix.games.player.profiles

import com.netflix.games.cl.ClLogger
import com.netflix.games.data.GamesDataStore
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.ProfileCacheAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

object CompositeMetricsFactory {
    @JvmStatic
    fun create(
        netflixPlatform: NetflixPlatform,
        userAgent: UserAgent,
        profileCache: ProfileCacheAgent,
        config: SdkConfigAgent,
        clLogger: ClLogger,
        dataStore: GamesDataStore
    ): ProfilesApi {
        val source = ProfileMetricsSource(
            netflixPlatform, userAgent, profileCache, config, clLogger, dataStore
        )
        // Unlike the source, the sink is built without the SDK config agent.
        val sink = ProfileMetricsSink(
            netflixPlatform,
            userAgent,
            profileCache,
            clLogger,
            dataStore
        )
        return CompositeMetricsCollectorBuilder(source, sink, dataStore)
    }
}
