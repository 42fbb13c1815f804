/*
 * Defines a per-user store for achievement entries and metric values, keyed by user ID and
 * achievement name, with queries filtered by lists of integer state codes. Most members are
 * abstract; the default bodies batch `recordMetric` and `updateMetric` over entries, and `saveAll`
 * merges incoming entries with stored ones before calling `saveEntries`. State filters default to
 * lists from `AchievementState`.
 */
package com.netflix.games.progression.achievements.db

import kotlinx.coroutines.flow.Flow

interface AchievementRepository {
  fun observeMetric(metric: String): Flow<Int>
  suspend fun getMetricNames(): List<String>
  suspend fun fetchMetrics(userID: String, metricNames: List<String>): List<AchievementEntry>
  suspend fun recordMetric(userID: String, metric: String, value: Int)
  suspend fun recordMetrics(
    userID: String,
    metrics: List<AchievementEntry>,
    value: Int = AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK.code
  ) {
    // Each entry's achievementID is used as the metric name, and the calls run one after another.
    metrics.forEach { recordMetric(userID, it.achievementID, value) }
  }
  suspend fun updateMetric(userID: String, metric: String, value: Int)
  suspend fun updateMetrics(
    userID: String,
    metrics: List<AchievementEntry>,
    value: Int = AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY.code
  ) {
    // This has the same per-entry loop as `recordMetrics`, but it goes through `updateMetric` and
    // by default writes the server-notify code.
    metrics.forEach { updateMetric(userID, it.achievementID, value) }
  }
  suspend fun queryMetric(userID: String, metric: String): Int
  suspend fun loadUnsynced(
    userID: String,
    states: List<Int> = AchievementState.unsyncedStates()
  ): List<AchievementEntry>
  suspend fun lookupMetric(userID: String, metric: String): AchievementEntry?
  suspend fun loadPendingNotify(
    userID: String,
    states: List<Int> = AchievementState.pendingNotifyStates()
  ): List<AchievementEntry>
  suspend fun loadEntries(
    userID: String,
    states: List<Int> = AchievementState.unlockedStates()
  ): List<AchievementEntry>
  suspend fun loadAllEntries(userID: String): List<AchievementEntry>
  suspend fun saveAll(vararg entries: AchievementEntry) {
    val merged = entries.map { entry ->
      val stored = lookupMetric(entry.userID, entry.achievementID)
      // With no stored row, or an equal state, the incoming entry is saved unchanged. Example:
      // stored state 3 with progress 80, incoming state 2 with progress 50, gives the stored entry
      // with progress 80 and the incoming updatedAt.
      if (stored != null && stored.state != entry.state) {
        // Keep the entry with the more advanced state without losing progress already stored
        (if (entry.state >= stored.state) entry else stored).copy(
          progress = entry.progress.coerceAtLeast(stored.progress),
          unlockedAt = entry.unlockedAt.coerceAtLeast(stored.unlockedAt),
          updatedAt = entry.updatedAt
        )
      } else {
        entry
      }
    }
    // Every lookup finishes before this single write.
    saveEntries(*merged.toTypedArray())
  }
  suspend fun saveEntries(vararg entries: AchievementEntry)
  fun observeEntries(
    userID: String,
    states: List<Int> = AchievementState.unlockedStates()
  ): Flow<List<AchievementEntry>>
  fun watchEntries(
    userID: String,
    states: List<Int>,
    lockedStates: List<Int> = AchievementState.lockedStates(),
    hiddenStates: List<Int> = AchievementState.hiddenStates()
  ): Flow<List<AchievementEntry>>
  fun observeCount(
    userID: String,
    states: List<Int> = AchievementState.lockedStates()
  ): Flow<Int>
  suspend fun isReady(): Boolean
}
