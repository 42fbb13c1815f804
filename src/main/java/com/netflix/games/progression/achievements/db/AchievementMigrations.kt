package com.netflix.games.progression.achievements.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room migrations for the achievement database.
 */
object AchievementMigrations {
    /**
     * v2 -> v3: multiplies each stored state code by 10, except state 6,
     * which becomes 100.
     */
    private val MIGRATION_2_3 =
        object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Rewrites every row in one statement. For example, 3 becomes 30, and 6 becomes
                // 100 instead of 60.
                db.execSQL(
                    """
                    UPDATE achievement_table
                    SET state = CASE state
                        WHEN 6 THEN 100
                        ELSE state * 10
                    END
                    """,
                )
            }
        }

    /**
     * v3 -> v4: the profile joins the name in the primary key. SQLite cannot change a key in
     * place, so the rows move to a new table that takes the old one's name.
     */
    private val MIGRATION_3_4 =
        object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `achievement_table_new` (`profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `locked_description` TEXT, `unlocked_description` TEXT, `locked_icon_url` TEXT, `unlocked_icon_url` TEXT, `unlock_timestamp` INTEGER, `notification_timestamp` INTEGER, `remote_create_timestamp` INTEGER, `achievement_type` INTEGER NOT NULL, `stat_name` TEXT, `stat_threshold_value` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unlock_retry_count` INTEGER NOT NULL, `notify_retry_count` INTEGER NOT NULL, `locked_sort_order` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `name`))")
                db.execSQL("INSERT INTO `achievement_table_new` SELECT * FROM `achievement_table`")
                db.execSQL("DROP TABLE `achievement_table`")
                db.execSQL("ALTER TABLE `achievement_table_new` RENAME TO `achievement_table`")
            }
        }

    /**
     * Exposes the migration as a static method for Java callers.
     */
    @JvmStatic
    fun migration2To3(): Migration = MIGRATION_2_3

    @JvmStatic
    fun migration3To4(): Migration = MIGRATION_3_4
}
