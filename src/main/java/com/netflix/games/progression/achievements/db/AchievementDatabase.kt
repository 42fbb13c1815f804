package com.netflix.games.progression.achievements.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Room database holding achievement_table, at version 3 (AchievementMigrations takes 2 to 3).
 */
@Database(entities = [AchievementEntry::class], version = 3, exportSchema = true)
@TypeConverters(AchievementConverters::class)
abstract class AchievementDatabase : RoomDatabase() {
    abstract fun achievementDao(): AchievementDao
}
