package com.netflix.games.progression.stats.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database holding the stats table.
 */
@Database(entities = [Stat::class], version = 1, exportSchema = true)
public abstract class StatsDatabase : RoomDatabase() {
  /**
   * The only DAO for stats_table. The schema is at version 1.
   */
  abstract fun statDao(): StatDao
}
