package com.netflix.games.progression.achievements

import com.netflix.mediaclient.service.NetflixPlatform

/**
 * Factory class for creating Achievement APIs.
 */
object AchievementsFactory {
    /**
     * Creates an Achievement API with the given NetflixPlatform reference.
     */
    @JvmStatic
    fun createApi(
        netflixPlatform: NetflixPlatform,
        config: com.netflix.games.config.GamesConfig,
        logger: com.netflix.games.logging.GamesLogger,
    ): AchievementsApi {
        // The same logger instance goes to both the request and the API implementation.
        val request = MetricRequest(netflixPlatform, config, logger)
        return AchievementsApiImpl(request, logger)
    }
}
