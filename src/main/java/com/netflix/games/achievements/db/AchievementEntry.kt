package com.netflix.games.achievements.db

import com.netflix.games.progression.achievements.db.AchievementType

/** Stored achievement together with its unlock and notification state */
data class AchievementEntry(
    val profileGuid: String,
    val name: String,
    val title: String?,
    val lockedDescription: String?,
    val unlockedDescription: String?,
    val lockedIconUrl: String?,
    val unlockedIconUrl: String?,
    val unlockTimestamp: Long?,
    val notificationTimestamp: Long?,
    val remoteCreateTimestamp: Long?,
    val achievementType: AchievementType,
    val statName: String?,
    val statThresholdValue: Long,
    val state: NetworkError,
    val unlockRetryCount: Int,
    val notifyRetryCount: Int,
)
