/*
 * Defines the row type stored in stats_table, keyed by uniqueKey, with retries and
 * firstSyncTimestamp set to 0 unless given.
 */
package com.netflix.games.progression.stats.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A single stat record stored in the stats table.
 */
@Entity(tableName = "stats_table")
public data class Stat(
  @PrimaryKey      @ColumnInfo(name = "unique_key")           public val uniqueKey: String,
  @ColumnInfo(name = "profile_guid")                          public val profileGuid: String,
  @ColumnInfo(name = "name")                                  public val name: String,
  @ColumnInfo(name = "value")                                 public val value: Long,
  @ColumnInfo(name = "timestamp")                             public val timestamp: Long,
  @ColumnInfo(name = "retries")                               public var retries: Int = 0,
  @ColumnInfo(name = "first_sync_timestamp")                  public val firstSyncTimestamp: Long = 0
) {
  /**
   * Renders all seven fields in column order, separated by pipes, e.g. | k1 | p1 | score | 5 | 100
   * | 0 | 0 |, so the output reads as one table row.
   */
  override fun toString(): String {
    return "| $uniqueKey | $profileGuid | $name | $value | $timestamp | $retries |" +
      " $firstSyncTimestamp |"
  }
}
