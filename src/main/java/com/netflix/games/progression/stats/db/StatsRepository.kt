/*
 * Holds the encrypted Room database of stored stats and the queries run against it. Every call
 * goes through database(), which opens one shared instance lazily under a mutex and blocks the
 * caller on the IO dispatcher until it is ready. Inserts and bulk deletes first send a summary of
 * the stored stats to the optional StatEventSink. The factory parameter allows a different
 * database builder to be supplied in place of buildDatabase.
 */
package com.netflix.games.progression.stats.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.progression.stats.StatsMapper
import com.netflix.games.progression.stats.events.StatEventSink
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class StatsRepository(
    private val context: Context,
    private val listener: StatEventSink? = null,
    val factory: (configurator: SqlCipherConfig, name: String) -> StatsDatabase = { configurator, name ->
      buildDatabase(context, configurator, name)
    }
) {
  private val mutex = Mutex()

  private var cachedDatabase: StatsDatabase? = null

  private val keyProvider = SqlCipherConfig(context, KEY_ALIAS)

  // The key check runs only before the first open; once an instance is cached, it is returned even
  // if the key later disappears.
  private fun database(): StatsDatabase = runBlocking(Dispatchers.IO) {
    mutex.withLock {
      // No encryption key is stored: clear the database.
      if (cachedDatabase == null && !keyProvider.hasValidKey()) {
        Log.d("nf_StatsDatabaseManager", "Database key not found. Clear Stats database.")
        context.deleteDatabase(DB_NAME)
      }
      cachedDatabase ?: factory(keyProvider, DB_NAME).also { cachedDatabase = it }
    }
  }

  fun getStats(name: String) = database().statDao().getStatsForProfile(name)

  // The batch size is fixed at 25 rows per group.
  fun getBatch(group: String) = database().statDao().getRecentStats(group, 25)

  // The summary is taken before the insert, so it covers this profile's existing stats but not the
  // new one.
  fun insert(stat: Stat) =
      notifyListener(stat.profileGuid)
      .let { database().statDao().insert(stat) }

  fun delete(stat: Stat) =
    database().statDao().delete(stat)

  fun getProfileGuids() = database().statDao().getProfileGuids()

  fun deleteAll(stat: List<Stat>) {
    // Logs a summary of all stored stats, taken before the rows are removed.
    notifyListener(null).run { database().statDao().deleteAll(stat) }
  }

  fun keepForRetry(stat: Stat) {
    // A zero first-sync timestamp is replaced by now; any other is kept unchanged.
    val now = if (stat.firstSyncTimestamp == 0L) StatsMapper.now() else stat.firstSyncTimestamp
    // retries is incremented on the object itself as well as in the row, e.g. 2 becomes 3 in both.
    database().statDao().updateSyncInfo(stat.uniqueKey, ++stat.retries, now)
  }

  private fun notifyListener(name: String?) {
    // With a name, only that profile's stats are read, otherwise all stats; the query runs even
    // when no listener is set.
    val stats = name?.let { database().statDao().getStatsForProfile(name) } ?: database().statDao().getAllStats()
    listener?.logStatDbSummary(stats)
  }

  companion object {
    private const val KEY_ALIAS = "stats_encryption_key"
    private const val DB_NAME = "stats_db"

    private fun buildDatabase(context: Context, configurator: SqlCipherConfig, name: String) =
        with(configurator) { Room.databaseBuilder(context, StatsDatabase::class.java, name).configure() }
            .build()
  }
}
