/*
 * Declares the achievement data source: a suspending refresh returning a list or null, nullable
 * flows for all, counted and filtered achievements, and marking ids seen.
 */
package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.Flow

interface AchievementsRepo {
    suspend fun refresh(): List<Achievement>?
    fun all(): Flow<List<Achievement>?>
    fun count(): Flow<AchievementCount?>
    fun filtered(filter: AchievementFilter): Flow<List<Achievement>?>
    suspend fun markSeen(ids: List<String>)
}
