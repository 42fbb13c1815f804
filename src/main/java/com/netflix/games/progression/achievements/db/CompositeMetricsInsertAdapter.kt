/*
 * Binds one AchievementEntry to the 17 positional parameters of an INSERT OR REPLACE into
 * achievement_table, so a row with the same profile and name is overwritten. Room's
 * EntityInsertAdapter takes the SQL from createQuery and then calls bind for each entity, which
 * hands off to bindEntry. The two enum columns go through the converter held by the given
 * AchievementDao_Impl: the type is stored as its ordinal and the state as its code. Nullable text
 * and timestamps bind NULL when absent, and Int counts are widened to Long.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint:standard:property-naming", "ClassName")
internal class CompositeMetricsInsertAdapter(
    private val metrics: AchievementDao_Impl,
) : EntityInsertAdapter<AchievementEntry>() {
    /**
     * OR REPLACE overwrites any existing row with the same profile and name. The 17 placeholders are bound by
     * position, so their order must match the column list and bindEntry.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `achievement_table` (`profile_guid`,`name`,`title`,`locked_description`,`unlocked_description`,`locked_icon_url`,`unlocked_icon_url`,`unlock_timestamp`,`notification_timestamp`,`remote_create_timestamp`,`achievement_type`,`stat_name`,`stat_threshold_value`,`state`,`unlock_retry_count`,`notify_retry_count`,`locked_sort_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Room prepares the statement from createQuery first, then calls this once per entity; it only
     * forwards to bindEntry.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: AchievementEntry,
    ) {
        bindEntry(statement, entity)
    }

    // Binds every AchievementEntry property in the column order of the INSERT statement.
    protected fun bindEntry(
        statement: SQLiteStatement,
        entry: AchievementEntry,
    ) {
        statement.bindText(1, entry.profileGuid)
        statement.bindText(2, entry.name)
        // Each nullable column checks for null first because bindText and bindLong take non-null
        // values; the smart cast lets the else branch pass the property directly.
        if (entry.title == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, entry.title)
        }
        if (entry.lockedDescription == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entry.lockedDescription)
        }
        if (entry.unlockedDescription == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, entry.unlockedDescription)
        }
        if (entry.lockedIconUrl == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, entry.lockedIconUrl)
        }
        if (entry.unlockedIconUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, entry.unlockedIconUrl)
        }
        if (entry.unlockTimestamp == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, entry.unlockTimestamp)
        }
        if (entry.notificationTimestamp == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, entry.notificationTimestamp)
        }
        if (entry.remoteCreateTimestamp == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, entry.remoteCreateTimestamp)
        }
        // Column 11 holds the enum ordinal, so reordering AchievementType's constants would change
        // what stored rows mean.
        statement.bindLong(
            11,
            metrics.converter.typeOrdinal(entry.achievementType).toLong(),
        )
        if (entry.statName == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, entry.statName)
        }
        statement.bindLong(13, entry.statThresholdValue)
        // Column 14 holds the state's own code, not its ordinal, so new states need distinct codes
        // rather than a fixed position.
        statement.bindLong(
            14,
            metrics.converter.stateCode(entry.state).toLong(),
        )
        // SQLite INTEGER columns bind as Long, so the three Int counters are widened here.
        statement.bindLong(15, entry.unlockRetryCount.toLong())
        statement.bindLong(16, entry.notifyRetryCount.toLong())
        statement.bindLong(17, entry.lockedSortOrder.toLong())
    }
}
