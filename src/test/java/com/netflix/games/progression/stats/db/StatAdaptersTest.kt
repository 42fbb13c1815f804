/*
 * Exercises StatInsertAdapter and StatDeleteAdapter on a bare in-memory SQLite connection: a
 * second insert with the same unique key replaces the first row, and delete matches on that key
 * alone.
 */
package com.netflix.games.progression.stats.db

import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatAdaptersTest {
  @Test
  fun insertReplacesOnTheSameKeyAndDeleteMatchesOnKeyOnly() {
    val connection = AndroidSQLiteDriver().open(":memory:")
    // The table must match the columns the adapters bind, with unique_key as primary key so that
    // the second insert on k1 can replace the first.
    connection.execSQL(
        "CREATE TABLE `stats_table` (`unique_key` TEXT NOT NULL, `profile_guid` TEXT NOT NULL, " +
            "`name` TEXT NOT NULL, `value` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, " +
            "`retries` INTEGER NOT NULL, `first_sync_timestamp` INTEGER NOT NULL, PRIMARY KEY(`unique_key`))")
    StatInsertAdapter().insert(connection, Stat("k1", "g1", "score", 5, 100))
    StatInsertAdapter().insert(connection, Stat("k1", "g1", "score", 7, 200, retries = 2))

    // One row is left, holding the second insert's value 7 and retries 2.
    connection.prepare("SELECT `value`, `retries`, COUNT(*) FROM `stats_table`").use {
      it.step()
      assertEquals(7L, it.getLong(0))
      assertEquals(2L, it.getLong(1))
      assertEquals(1L, it.getLong(2))
    }

    // Only the key matches and every other field differs, yet one row is deleted.
    assertEquals(1, StatDeleteAdapter().handle(connection, Stat("k1", "other", "other", 0, 0)))
    connection.prepare("SELECT COUNT(*) FROM `stats_table`").use {
      it.step()
      assertEquals(0L, it.getLong(0))
    }
  }
}
