package com.netflix.games.progression.achievements.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The profile and the name together are the primary key, so each profile keeps its own row of an
 * achievement.
 */
@Entity(tableName = "achievement_table", primaryKeys = ["profile_guid", "name"])
data class AchievementEntry(
    @ColumnInfo(name = "profile_guid") val profileGuid: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "locked_description") val lockedDescription: String?,
    @ColumnInfo(name = "unlocked_description") val unlockedDescription: String?,
    @ColumnInfo(name = "locked_icon_url") val lockedIconUrl: String?,
    @ColumnInfo(name = "unlocked_icon_url") val unlockedIconUrl: String?,
    @ColumnInfo(name = "unlock_timestamp") val unlockTimestamp: Long?,
    @ColumnInfo(name = "notification_timestamp") val notificationTimestamp: Long?,
    @ColumnInfo(name = "remote_create_timestamp") val remoteCreateTimestamp: Long?,
    @ColumnInfo(name = "achievement_type") val achievementType: AchievementType,
    @ColumnInfo(name = "stat_name") val statName: String?,
    @ColumnInfo(name = "stat_threshold_value") val statThresholdValue: Long,
    @ColumnInfo(name = "state") val state: AchievementUnlockState,
    @ColumnInfo(name = "unlock_retry_count") val unlockRetryCount: Int,
    @ColumnInfo(name = "notify_retry_count") val notifyRetryCount: Int,
    @ColumnInfo(name = "locked_sort_order") val lockedSortOrder: Int,
) {
    /** The achievement's id as the game names it: the row's name. */
    val achievementId: String get() = name
}
