package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.flow.Flow

/**
 * The local achievement cache that AchievementsRepository reads and refreshes: a profile's stored
 * entries, their counts, and the server's list saved over them.
 */
interface AchievementsApi {
    suspend fun getAchievements(profileId: String): List<AchievementEntry>

    /** The entries waiting to be shown to the player (those of [achievementIds] if given) count as shown from now on. */
    suspend fun markAchievementsRead(profileId: String, achievementIds: List<String>? = null)

    fun getUnlockedCount(profileId: String): Flow<Int>

    fun getTotalCount(profileId: String): Flow<Int>

    fun observeAchievements(profileId: String, filter: AchievementFilter): Flow<List<AchievementEntry>>

    suspend fun saveAchievements(entries: List<AchievementEntry>)
}
