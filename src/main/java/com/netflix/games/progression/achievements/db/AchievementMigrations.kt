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
     * Exposes the migration as a static method for Java callers.
     */
    @JvmStatic
    fun migration2To3(): Migration = MIGRATION_2_3
}
