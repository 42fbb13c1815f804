package com.netflix.games.progression.achievements

import com.netflix.games.Callback

/** Achievements for the game: unlock one, list them, or show the achievements panel. */
interface AchievementsApi {
    fun unlockAchievement(achievementId: String, callback: Callback<Achievement>)

    fun getAchievements(callback: Callback<List<Achievement>>)

    fun showAchievementsPanel()
}
