package com.netflix.games.progression.achievements.repository

import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementsResult
import com.netflix.games.progression.achievements.AchievementStatus.ERROR_NETWORK
import com.netflix.games.progression.achievements.AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED
import com.netflix.games.progression.achievements.AchievementStatus.OK
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementUnlockState
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * Achievements key for logging.
 */
internal const val achievementsLogKey = "nf_achievements_operationGet"

/**
 * Network and caching coordinator for achievements.
 * [achievementsRepo] Backend repository for achievements.
 * [uiInfraApi] Local cache repo.
 * [profileId] ID of current user.
 * [networkStatus] Provides current network conditions.
 */
internal class AchievementsRepository internal constructor(
    private val uiInfraApi: com.netflix.games.progression.achievements.uiInfra.api.AchievementsApi,
    private val achievementsRepo: com.netflix.games.progression.achievements.remote.AchievementStore,
    private val profileId: String?,
    private val networkStatus: com.netflix.games.network.NetworkMonitor,
) {
    /**
     * Fetches the achievements from the network and caches them locally, and returns the cached achievements.
     * If offline or the network request fails, the cached data is returned if it exists.
     */
    internal suspend fun getAchievements(traceId: String?) : AchievementsResult {
        val achievements = mutableListOf<Achievement>()

        // check if we're on a User Profile
        if (profileId == null) {
            return AchievementsResult.Failure(ERROR_USER_PROFILE_NOT_SELECTED)
        }

        // check if we have network or cached achievements
        if (!(networkStatus.isConnected() || hasCachedAchievements(profileId))) {
            return AchievementsResult.Failure(ERROR_NETWORK)
        }

        // The refresh runs before the cache read, so a successful fetch is saved first and
        // returned in the same call.
        val refreshAchievements = refreshAchievements(traceId)
        val cachedAchievements = uiInfraApi.getAchievements(profileId)
        cachedAchievements.forEach { achievements.add(Achievement(it.achievementId, AchievementUnlockState.isAnyLocked(it.state))) }
        // Runs after the cache read, so the returned list is what the user has now been shown.
        uiInfraApi.markAchievementsRead(profileId)

        // A failed refresh only fails the call when the cache is empty; otherwise the cached list
        // is returned as Success, carrying the refresh traceId.
        if (refreshAchievements.status != OK && !hasCachedAchievements(profileId)) {
            return AchievementsResult.Failure(refreshAchievements.status, refreshAchievements.traceId)
        }
        return AchievementsResult.Success(achievements, refreshAchievements.traceId)
    }

    /**
     * Returns a combined Flow of the unlocked achievements from the local cache,
     * and of the total eligible achievements, as an [AchievementCount].
     * If not [networkStatus.isConnected], or network requests fail, just return the data in the local cache.
     * @see [refreshAchievements]
     */
    internal fun getAchievementCount(): Flow<AchievementCount> {
        // The refresh is fire-and-forget in its own IO scope, not tied to the caller; the count
        // comes only from the cache. zip pairs each unlocked emission with the matching total
        // emission. With no profile the count is (0, 0).
        return profileId?.let { CoroutineScope(Dispatchers.IO).launch { refreshAchievements(null) }
            uiInfraApi.getUnlockedCount(profileId).zip(uiInfraApi.getTotalCount(profileId))
            { unlocked, total -> AchievementCount(unlocked, total) } } ?: flowOf(AchievementCount(0, 0))
    }

    /**
     * Returns a Flow of the user's achievements, filtered by [filter].
     */
    internal fun getAchievementEntries(filter: com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter): Flow<List<AchievementEntry>> {
        return profileId?.let {
            // Refresh in the background; the returned entries always come from the cache. No
            // profile gives an empty list.
            CoroutineScope(Dispatchers.IO).launch { refreshAchievements(null) }
            uiInfraApi.observeAchievements(it, filter)
        } ?: flowOf(emptyList())
    }

    /**
     * Check that the local cache has achievement data saved for the current
     * user-profile.
     */
    private suspend fun hasCachedAchievements(profileId: String) = uiInfraApi.getTotalCount(profileId).first() > 0

    /**
     * Fetches the user's achievements from the backend services, and caches the results
     * locally.
     */
    internal suspend fun refreshAchievements(traceId: String?): RefreshAchievementsResult {
        // Connectivity is checked before the profile, so offline with no profile reports
        // ERROR_NETWORK.
        if (!networkStatus.isConnected()) return RefreshAchievementsResult(ERROR_NETWORK)
        Log.d(achievementsLogKey, "refreshAchievements")

        val profileId = profileId
            ?: return RefreshAchievementsResult(ERROR_USER_PROFILE_NOT_SELECTED, null)
        val result = achievementsRepo.fetch(profileId, traceId)

        // The cache is written only on OK with a non-null list; anything else leaves it untouched.
        if (result.status == OK) {
            result.achievements?.let { uiInfraApi.saveAchievements(it) }
        }
        return RefreshAchievementsResult(result.status, result.traceId)
    }

    /**
     * The result of refreshing the achievements from the backend service.
     */
    data class RefreshAchievementsResult(
        val status: com.netflix.games.progression.achievements.AchievementStatus,
        val traceId: String? = null,
    )
}
