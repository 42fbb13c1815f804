/*
 * Builds the achievements repo around a database created by the platform agent named
 * GameFeaturesAgent.
 */
package com.netflix.games.progression.achievements.uiInfra.e

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.mediaclient.service.AchievementsDatabaseFactory
import com.netflix.mediaclient.service.NetflixPlatformProvider

object AchievementsRepoFactory {
    fun create(): AchievementsRepo =
        AchievementsRepoImpl(
            NetflixPlatformProvider.netflixPlatformProperty?.services()?.getAgent("GameFeaturesAgent")
                ?.let { it as? AchievementsDatabaseFactory }
                ?.create()
        )
}
