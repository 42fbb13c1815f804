package com.netflix.games.progression.achievements

/**
 * What AchievementsClient asks for each of the game's calls: an unlock sent now, the player's
 * achievements, and the achievements panel.
 */
interface AchievementsSource {
    suspend fun unlockAchievementNow(achievementId: String): AchievementResult

    suspend fun fetchAchievements(): AchievementsResult

    suspend fun showTray()
}
