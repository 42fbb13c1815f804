package com.netflix.games.progression.achievements.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * name alone is the primary key, so two profiles storing the same achievement name share one row,
 * and the later write replaces it.
 */
@Entity(tableName = "achievement_table")
data class AchievementEntry(
    @ColumnInfo(name = "profile_guid") val profileGuid: String,
    @PrimaryKey @ColumnInfo(name = "name") val name: String,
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
