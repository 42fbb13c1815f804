package com.netflix.games.achievements

/** Backing service for the achievement operations. */
internal interface NoConnectionError {

  /** Unlocks the named achievement. */
  suspend fun unlockAchievement(achievementName: String): UnlockAchievementResult

  /**
   * The client invokes this from a coroutine on Dispatchers.Main rather than on the IO dispatcher.
   */
  suspend fun showAchievementTray()

  /** Returns the achievement statuses. */
  suspend fun getAchievements(): AchievementsResult

  /** In-memory representation of an [Achievement]. */
  data class Achievement(
    override val name: String,
    override val isLocked: Boolean
  ): com.netflix.games.achievements.Achievement
}
