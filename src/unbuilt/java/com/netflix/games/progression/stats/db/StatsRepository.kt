package com.netflix.games.progression.stats.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.progression.stats.StatsMapper
import com.netflix.games.progression.stats.events.StatEventSink
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.crypto.DatabaseConfigurator
import com.netflix.nfgsdk.internal.storage.crypto.EncryptionKeyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Owns the encrypted Room stats database; factory can be swapped to build it differently.
 */
internal class StatsRepository(
    private val context: Context,
    private val listener: StatEventSink? = null,
    val factory: (configurator: DatabaseConfigurator, name: String) -> StatsDatabase = { configurator, name ->
      buildDatabase(context, configurator, name)
    }
) {
  private val mutex = Mutex()

  private var cachedDatabase: StatsDatabase? = null

  private val keyProvider = EncryptionKeyProvider(context, KEY_ALIAS)

  // Blocks the caller; the mutex ensures concurrent first calls build exactly one shared instance.
  private fun database(): StatsDatabase = runBlocking(Dispatchers.IO) {
    mutex.withLock {
      // No encryption key is stored: clear the database.
      if (cachedDatabase == null && !keyProvider.hasKey()) {
        Log.d("nf_StatsDatabaseManager", "Database key not found. Clear Stats database.")
        // Only checked before the first open; once cached, a later missing key is not rechecked.
        context.deleteDatabase(DB_NAME)
      }
      cachedDatabase ?: factory(keyProvider, DB_NAME).also { cachedDatabase = it }
    }
  }

  fun findByName(name: String) = database().statDao().getStats(name)

  fun findByGroup(group: String) = database().statDao().getStats(group, 25)

  // Logs the group's rows as they were before this insert.
  fun insert(stat: Stat) =
      notifyListener(stat.group)
      .let { database().statDao().insert(stat) }

  fun delete(stat: Stat) {
    database().statDao().delete(stat)
  }

  fun allNames() = database().statDao().getAllNames()

  fun update(stat: List<Stat>) {
    // A null name summarises all rows, taken before the update runs.
    notifyListener(null).run { database().statDao().updateAll(stat) }
  }

  fun increment(stat: Stat) {
    // A zero timestamp is replaced by now; any other is kept unchanged.
    val now = if (stat.timestamp == 0L) StatsMapper.now() else stat.timestamp
    // The prefix ++ also changes the passed Stat, so it matches the stored count.
    database().statDao().updateAttempts(stat.id, ++stat.attempts, now)
  }

  private fun notifyListener(name: String?) {
    val stats = name?.let { database().statDao().getStats(name) } ?: database().statDao().getAll()
    listener?.logStatDbSummary(stats)
  }

  companion object {
    private const val KEY_ALIAS = "stats_encryption_key"
    private const val DB_NAME = "stats_db"

    private fun buildDatabase(context: Context, configurator: DatabaseConfigurator, name: String) =
        configurator.configure(Room.databaseBuilder(context, StatsDatabase::class.java, name))
            .build()
  }
}
