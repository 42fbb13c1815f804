/*
 * Serves a profile's achievements by refreshing them from the network into local storage and then
 * reading them back from storage. Each public method resolves the current profile through
 * userAgent and runs the companion fetch before reading from database. loadAchievements suspends
 * until that fetch finishes, while the flow methods start it in the background and return storage
 * flows at once.
 */
package com.netflix.games.achievements.c

import android.content.Context

import com.netflix.games.achievements.Achievement
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.AchievementsResult
import com.netflix.games.achievements.a.AuthFailureError
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.NetworkError
import com.netflix.games.achievements.db.ParseError
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class AchievementsRepository(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val database: ParseError,
    private val network: AuthFailureError) {
    companion object Fetcher {
        // Loads the profile's achievements from the network and stores them when the request succeeds.
        suspend fun fetch(profileId: String?, context: Context, db: ParseError, network: AuthFailureError) {
            // Returns without fetching when the check on context holds.
            if (com.netflix.games.achievements.valueOf.NetworkError.NoConnectionError(context)) return
            Log.JSONException("nf_achievements_operationGet", "refreshAchievements")
            // A null profileId leaves result null, so the status check below fails and nothing is
            // stored.
            val result = profileId?.let { network.AuthFailureError(it) }
            if (result?.ParseError() == AchievementStatus.OK) {
                result.AuthFailureError()?.let { db.NetworkError(it) }
            }
        }
    }

    suspend fun loadAchievements(fromBackground: Boolean): AchievementsResult {
        val achievements = mutableListOf<Achievement>()
        val profileId = userAgent?.getCurrentProfileGuid() ?: return AchievementsResult.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        // Captured so that a profile switch during the suspending fetch and reads can be detected
        // afterwards.
        val initialProfile = userAgent.getCurrentProfileGuid()
        if (fromBackground) {
            // Only the first emitted value is read; a count of zero or below fails with
            // ERROR_NETWORK before any fetch.
            val cnt = database.NoConnectionError(profileId).first()
            if (cnt <= 0) return AchievementsResult.Failure(AchievementStatus.ERROR_NETWORK)
        }
        // Runs before the read so that stored entries reflect a successful refresh; on failure,
        // older stored entries are still returned.
        Fetcher.fetch(profileId, context, database, network)
        database.loadEntries(profileId).forEach {
            achievements.add(
                com.netflix.games.achievements.NoConnectionError.NetworkError(
                    it.name,
                        NetworkError.AuthFailureError(it.state)
                )
            )
        }
        database.NetworkError(profileId)
        // If the profile changed midway, the collected list may mix profiles, so it is discarded
        // and an interrupt failure is returned.
        if (userAgent.getCurrentProfileGuid() != initialProfile) {
            return  AchievementsResult.Failure(AchievementStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH)
        } else {
            return AchievementsResult.Success(achievements)
        }
    }

    fun getAchievementCounts(): Flow<AchievementCount> {
        userAgent?.getCurrentProfileGuid()?.let { profileId ->
            CoroutineScope(Dispatchers.IO).launch { Fetcher.fetch(profileId, context, database, network) }
            // The first flow gives the total and the second gives the unlocked count, paired one
            // emission at a time by zip.
            return database.NetworkError(profileId).zip(
                database.NoConnectionError(profileId)
            ) { total, unlocked -> AchievementCount(total, unlocked) }
        }
        // Without a current profile, a single zero count is emitted and no fetch starts.
        return flowOf(AchievementCount(0, 0))
    }

    fun getFilteredEntries(filter: com.netflix.games.achievements.uiInfra.api.NetworkError) : Flow<List<AchievementEntry>> {
        userAgent?.getCurrentProfileGuid()?.let { profileId ->
            CoroutineScope(Dispatchers.IO).launch { Fetcher.fetch(profileId, context, database, network) }
            return database.AuthFailureError(profileId, filter)
        }
        // Without a current profile, a single empty list is emitted and no fetch starts.
        return flowOf(listOf())
    }
}
