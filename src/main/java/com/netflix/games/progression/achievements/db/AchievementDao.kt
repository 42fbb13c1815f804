package com.netflix.games.progression.achievements.db

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over achievement_table, one row per achievement of a profile.
 */
interface AchievementDao {
    /** INSERT OR REPLACE: an entry whose profile and name are already stored replaces that row. */
    suspend fun upsertAll(vararg entries: AchievementEntry)

    /** The profile's entries, newest on the server first. */
    suspend fun entriesByName(profileGuid: String): List<AchievementEntry>

    suspend fun entriesWithNames(profileGuid: String, names: List<String>): List<AchievementEntry>

    /** The profile's entries whose state code is one of [states], oldest unlock first. */
    suspend fun entriesWithStates(profileGuid: String, states: List<Int>): List<AchievementEntry>

    fun entriesFlow(profileGuid: String): Flow<List<AchievementEntry>>

    fun countByProfile(profileGuid: String): Flow<Int>

    fun countByStates(profileGuid: String, states: List<Int>): Flow<Int>

    suspend fun deleteEntry(profileGuid: String, name: String): Int

    /** Counts one more unlock attempt for the entry while it is in [state]. */
    suspend fun incrementUnlockRetry(profileGuid: String, state: Int, name: String)

    suspend fun profileGuids(): List<String>
}
