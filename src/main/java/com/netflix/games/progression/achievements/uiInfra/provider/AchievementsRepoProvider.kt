package com.netflix.games.progression.achievements.uiInfra.provider

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementLocalStore
import com.netflix.games.progression.achievements.db.AchievementUnlockState
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Hands the achievements screens (AchievementsFragment, the unlock toasts) the repository of the
 * player's achievements. The SDK installs it where it builds the achievements client, over the same
 * local store; before that the repository has no store and shows nothing.
 */
object AchievementsRepoProvider {
    @Volatile
    private var repo: AchievementsRepo = CachedAchievementsRepo(null, { null }, { })

    internal fun install(repo: AchievementsRepo) {
        this.repo = repo
    }

    fun repo(): AchievementsRepo = repo

    fun getAchievementsRepo(): AchievementsRepo = repo
}

/**
 * The current profile's achievements as the local store holds them, in the screen's model. Each
 * list refreshes the store from the server once as it starts ([refresher]); the store's flow then
 * brings the new list.
 */
internal class CachedAchievementsRepo(
    private val store: AchievementLocalStore?,
    private val profileId: () -> String?,
    private val refresher: suspend () -> Unit,
) : AchievementsRepo {

    override suspend fun refresh(): List<Achievement>? {
        refreshQuietly()
        val profile = profileId() ?: return null
        return store?.getAchievements(profile)?.map(::toAchievement)?.sorted()
    }

    override fun all(): Flow<List<Achievement>?> = filtered(AchievementFilter())

    override fun count(): Flow<AchievementCount?> {
        val profile = profileId() ?: return flowOf(null)
        val store = store ?: return flowOf(null)
        return store.getUnlockedCount(profile).combine(store.getTotalCount(profile)) { unlocked, total ->
            AchievementCount(unlocked, total)
        }
    }

    override fun filtered(filter: AchievementFilter): Flow<List<Achievement>?> {
        val profile = profileId() ?: return flowOf(null)
        val store = store ?: return flowOf(null)
        return channelFlow {
            launch { refreshQuietly() }
            store.observeAchievements(profile, filter)
                .map { entries -> entries.map(::toAchievement).sorted() }
                .collect { send(it) }
        }
    }

    /** The unlocks the player has now seen are stored as read, to be reported on the next sync. */
    override suspend fun markSeen(ids: List<String>) {
        val profile = profileId() ?: return
        store?.markAchievementsRead(profile, ids)
    }

    private suspend fun refreshQuietly() {
        try {
            refresher()
        } catch (e: Exception) {
            Log.w(TAG, "refresh failed: $e")
        }
    }

    private fun toAchievement(entry: AchievementEntry): Achievement {
        val locked = AchievementUnlockState.isAnyLocked(entry.state)
        return Achievement(
            achievementId = entry.achievementId,
            localizedTitle = entry.title.orEmpty(),
            localizedDescription = (if (locked) entry.lockedDescription else entry.unlockedDescription).orEmpty(),
            imageUrl = if (locked) entry.lockedIconUrl else entry.unlockedIconUrl,
            status = if (locked) {
                AchievementStatus.Locked(hidden = AchievementUnlockState.isHidden(entry.state))
            } else {
                AchievementStatus.Unlocked(entry.unlockTimestamp?.let(::Date), !AchievementUnlockState.isNotifyUser(entry.state))
            },
        )
    }

    private companion object {
        const val TAG = "nf_achievementsRepo"
    }
}
