/*
 * Supplies the insert SQL and binding for a Stat; INSERT OR REPLACE overwrites any row that
 * already has the same uniqueKey.
 */
package com.netflix.games.progression.stats.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class StatInsertAdapter : EntityInsertAdapter<Stat>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `stats_table` (`unique_key`,`profile_guid`,`name`,`value`,`timestamp`,`retries`,`first_sync_timestamp`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Each index matches the position of its column in the INSERT column list, 1 through 7; retries
   * widens from Int to Long.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Stat) {
    statement.bindText(1, entity.uniqueKey)
    statement.bindText(2, entity.profileGuid)
    statement.bindText(3, entity.name)
    statement.bindLong(4, entity.value)
    statement.bindLong(5, entity.timestamp)
    statement.bindLong(6, entity.retries.toLong())
    statement.bindLong(7, entity.firstSyncTimestamp)
  }
}
