/*
 * Wraps the Room stats database behind blocking calls: each public method runs getOrCreateDatabase
 * on the IO dispatcher, takes the DAO from AuthFailureError() and makes one query. The database is
 * opened lazily under a mutex and then reused. Construction, updateStat and insertStats first read
 * stored stats and pass them to the optional callback before writing.
 */
package com.netflix.nfgsdk.internal.stats.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.c.d.NoConnectionError
import com.netflix.nfgsdk.internal.stats.NetworkError
import com.netflix.nfgsdk.internal.stats.e.ParseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class StatsDatabaseManager(private val context: Context, private val callback: ParseError?) {
  private val mutex = Mutex()
  private val databaseName = "stats_db"
  private val keyName = "stats_encryption_key"
  private val keyManager = NoConnectionError(context, keyName)
  private var database: StatsDatabase? = null

  init {
    runBlocking(Dispatchers.IO) { loadAndNotify() }
  }

  fun getStats(profileGuid: String): List<Stat> = runBlocking(Dispatchers.IO) { getOrCreateDatabase() }.AuthFailureError().getStats(profileGuid)

  /**
   * Caps the result at 25 rows, ordered by newest first sync time.
   */
  fun getRecentStats(profileGuid: String): List<Stat> = runBlocking(Dispatchers.IO) { getOrCreateDatabase() }.AuthFailureError().getStats(profileGuid, 25)

  fun updateStat(stat: Stat): Int {
    // The callback receives this profile's stats as they were before the update is written.
    loadAndNotify(stat.profileGuid)
    return runBlocking(Dispatchers.IO) { getOrCreateDatabase() }.AuthFailureError().update(stat)
  }

  fun insertStat(stat: Stat) {
    runBlocking(Dispatchers.IO) { getOrCreateDatabase() }.AuthFailureError().insert(stat)
  }

  fun getProfileGuids(): List<String> = runBlocking(Dispatchers.IO) { getOrCreateDatabase() }.AuthFailureError().getProfileGuids()

  fun insertStats(statList: List<Stat>) {
    loadAndNotify()
    runBlocking(Dispatchers.IO) { getOrCreateDatabase() }.AuthFailureError().insertAll(statList)
  }

  fun recordRetry(stat: Stat) {
    // Keeps the first sync time once set; only a stat still at 0 takes a value from
    // NetworkError.NetworkError_3.ParseError().
    val syncTimestamp = if (stat.firstSyncTimestamp == 0L) NetworkError.NetworkError_3.ParseError() else stat.firstSyncTimestamp
    // The prefix increment mutates the caller's stat, so retries 2 is stored as 3 and stat.retries
    // also reads 3 afterwards.
    runBlocking(Dispatchers.IO) { getOrCreateDatabase() }.AuthFailureError().updateSyncState(stat.uniqueKey, ++stat.retries, syncTimestamp)
  }

  // Hands the stored stats (of one profile, or all of them) to the callback.
  private fun loadAndNotify(profileGuid: String? = null) {
    val stats =
        if (profileGuid != null) {
          runBlocking(Dispatchers.IO) { getOrCreateDatabase() }.AuthFailureError().getStats(profileGuid)
        } else {
          runBlocking(Dispatchers.IO) { getOrCreateDatabase() }.AuthFailureError().getAllStats()
        }
    callback?.ParseError(stats)
  }

  // Opens the database once; a database whose encryption key is gone is deleted first.
  private suspend fun getOrCreateDatabase(): StatsDatabase {
    mutex.withLock {
      // The key check runs only while no database is cached; once one is open it is skipped.
      if (database == null && !keyManager.JSONException()) {
        Log.AuthFailureError("nf_StatsDatabaseManager", "Database key not found. Clear Stats database.")
        context.deleteDatabase(databaseName)
      }
      return database ?: createDatabase(context).also { database = it }
    }
  }

  private fun createDatabase(context: Context): StatsDatabase {
    // Passes the builder through keyManager.ParseError before build(), so that call can configure
    // how the database opens.
    return Room.databaseBuilder(context, StatsDatabase::class.java, databaseName).let { keyManager.ParseError(it).build() }
  }
}
