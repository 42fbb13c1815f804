/*
 * Supplies the SQL and binding that remove one Stat row, matched by its uniqueKey alone; all other
 * fields of the passed Stat are ignored.
 */
package com.netflix.games.progression.stats.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class StatDeleteAdapter : EntityDeleteOrUpdateAdapter<Stat>() {
  protected override fun createQuery(): String = "DELETE FROM `stats_table` WHERE `unique_key` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: Stat) {
    statement.bindText(1, entity.uniqueKey)
  }
}
