/*
 * Holds one Room row of a stat, keyed by unique_key, with its profile, name, value, timestamp and
 * sync-retry state.
 */
package com.netflix.nfgsdk.internal.stats.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class Stat(
    @PrimaryKey @ColumnInfo(name = "unique_key") val uniqueKey: String,
    @ColumnInfo(name = "profile_guid") val profileGuid: String,
    val name: String,
    val value: Long,
    val timestamp: Long,
    var retries: Int = 0,
    @ColumnInfo(name = "first_sync_timestamp") val firstSyncTimestamp: Long = 0L
) {
  /**
   * Renders all seven fields between pipes, in declaration order, as one table row.
   */
  override fun toString(): String {
    return "| ${uniqueKey} | ${profileGuid} | ${name} | ${value} | ${timestamp} | ${retries} | ${firstSyncTimestamp} |"
  }
}
