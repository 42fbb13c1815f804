package com.netflix.games.progression.achievements

/**
 * Whether the SDK's screens offer achievements. The SDK config carries no switch for them (its feature
 * namespaces name none), so they are always on.
 */
object AchievementsConfig {
    fun isAchievementsEnabled(): Boolean = true
}
