package com.netflix.games.progression.achievements.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Room database holding achievement_table, at version 4 (AchievementMigrations takes 2 to 3 and 3 to 4).
 */
@Database(entities = [AchievementEntry::class], version = 4, exportSchema = true)
@TypeConverters(AchievementConverters::class)
abstract class AchievementDatabase : RoomDatabase() {
    abstract fun achievementDao(): AchievementDao
}
