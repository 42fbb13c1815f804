/*
 * Implements the stat queries over a Room database: insert, the deletes and the sync-info update
 * run as write transactions, while the four reads run read-only and turn each result row into a
 * Stat or a profile GUID string. Each query prepares its SQL on the connection that
 * performBlocking hands in, binds arguments by 1-based index and steps through the rows. It closes
 * the statement in a finally block, so the statement is released even when a bind or read throws.
 * All calls block the calling thread until the database work finishes.
 */
package com.netflix.games.progression.stats.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class StatDaoImpl(
  __db: RoomDatabase,
) :
    StatDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfStat: EntityInsertAdapter<Stat>

  private val __deleteAdapterOfStat: EntityDeleteOrUpdateAdapter<Stat>
  /**
   * Builds the insert and delete adapters once, and every insert and delete call reuses them.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfStat = StatInsertAdapter()
    this.__deleteAdapterOfStat = StatDeleteAdapter()
  }

  /**
   * Uses INSERT OR REPLACE, so a stat whose uniqueKey already exists replaces the old row instead
   * of failing; the flags ask for a writable connection inside a transaction.
   */
  public override fun insert(stat: Stat) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfStat.insert(_connection, stat)
    }
  }

  /**
   * Matches on uniqueKey only and returns the number of rows removed: 1 when the key was present,
   * 0 when it was not.
   */
  public override fun delete(stat: Stat): Int {
    var _result: Int = performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfStat.handle(_connection, stat)
    }
    return _result
  }

  /**
   * Deletes each stat in the list by its uniqueKey within one transaction; an empty list deletes
   * nothing.
   */
  public override fun deleteAll(stats: List<Stat>): Unit = performBlocking(__db, false, true)
      { _connection ->
    __deleteAdapterOfStat.handleMultiple(_connection, stats)
  }

  /**
   * Returns every stat of one profile, oldest timestamp first, or an empty list when the profile
   * has none.
   */
  public override fun getStatsForProfile(profileGuid: String): List<Stat> {
    val _sql: String = "SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        // Looks up each column by name and throws if one is missing, so a table without a column
        // fails here instead of yielding partial Stats.
        val _columnIndexOfUniqueKey: Int = getColumnIndexOrThrow(_stmt, "unique_key")
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfRetries: Int = getColumnIndexOrThrow(_stmt, "retries")
        val _columnIndexOfFirstSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "first_sync_timestamp")
        val _result: MutableList<Stat> = mutableListOf()
        while (_stmt.step()) {
          val _item: Stat
          val _tmpUniqueKey: String
          _tmpUniqueKey = _stmt.getText(_columnIndexOfUniqueKey)
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpValue: Long
          _tmpValue = _stmt.getLong(_columnIndexOfValue)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpRetries: Int
          // retries is stored as a 64-bit INTEGER and narrowed to Int, which keeps only the low 32
          // bits of larger values.
          _tmpRetries = _stmt.getLong(_columnIndexOfRetries).toInt()
          val _tmpFirstSyncTimestamp: Long
          _tmpFirstSyncTimestamp = _stmt.getLong(_columnIndexOfFirstSyncTimestamp)
          _item = Stat(_tmpUniqueKey,_tmpProfileGuid,_tmpName,_tmpValue,_tmpTimestamp,_tmpRetries,_tmpFirstSyncTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sorts by ascending timestamp and keeps the first limit rows, so it returns the oldest ones:
   * rows with timestamps 10, 20, 30 and 40 and a limit of 2 give the rows at 10 and 20. In SQLite
   * a negative limit removes the cap.
   */
  public override fun getRecentStats(profileGuid: String, limit: Int): List<Stat> {
    val _sql: String =
        "SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp ASC LIMIT ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        _argIndex = 2
        // The limit binds to the second placeholder, after the profile GUID, in the same order as
        // the ? marks in the SQL.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfUniqueKey: Int = getColumnIndexOrThrow(_stmt, "unique_key")
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfRetries: Int = getColumnIndexOrThrow(_stmt, "retries")
        val _columnIndexOfFirstSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "first_sync_timestamp")
        val _result: MutableList<Stat> = mutableListOf()
        while (_stmt.step()) {
          val _item: Stat
          val _tmpUniqueKey: String
          _tmpUniqueKey = _stmt.getText(_columnIndexOfUniqueKey)
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpValue: Long
          _tmpValue = _stmt.getLong(_columnIndexOfValue)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpRetries: Int
          _tmpRetries = _stmt.getLong(_columnIndexOfRetries).toInt()
          val _tmpFirstSyncTimestamp: Long
          _tmpFirstSyncTimestamp = _stmt.getLong(_columnIndexOfFirstSyncTimestamp)
          _item = Stat(_tmpUniqueKey,_tmpProfileGuid,_tmpName,_tmpValue,_tmpTimestamp,_tmpRetries,_tmpFirstSyncTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists each profile GUID that has at least one stat, once each; the query has no ORDER BY, so
   * the order of the list is not fixed.
   */
  public override fun getProfileGuids(): List<String> {
    val _sql: String = "SELECT DISTINCT profile_guid FROM stats_table"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The query selects a single column, so index 0 is profile_guid.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every stored stat across all profiles, oldest timestamp first.
   */
  public override fun getAllStats(): List<Stat> {
    val _sql: String = "SELECT * FROM stats_table ORDER BY timestamp"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUniqueKey: Int = getColumnIndexOrThrow(_stmt, "unique_key")
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfRetries: Int = getColumnIndexOrThrow(_stmt, "retries")
        val _columnIndexOfFirstSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "first_sync_timestamp")
        val _result: MutableList<Stat> = mutableListOf()
        while (_stmt.step()) {
          val _item: Stat
          val _tmpUniqueKey: String
          _tmpUniqueKey = _stmt.getText(_columnIndexOfUniqueKey)
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpValue: Long
          _tmpValue = _stmt.getLong(_columnIndexOfValue)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpRetries: Int
          _tmpRetries = _stmt.getLong(_columnIndexOfRetries).toInt()
          val _tmpFirstSyncTimestamp: Long
          _tmpFirstSyncTimestamp = _stmt.getLong(_columnIndexOfFirstSyncTimestamp)
          _item = Stat(_tmpUniqueKey,_tmpProfileGuid,_tmpName,_tmpValue,_tmpTimestamp,_tmpRetries,_tmpFirstSyncTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets retries and first_sync_timestamp on the row with the given uniqueKey and leaves its other
   * columns untouched; when no row has that key, nothing changes and no error is raised.
   */
  public override fun updateSyncInfo(
    uniqueKey: String,
    retries: Int,
    firstSyncTimestamp: Long,
  ): Unit {
    val _sql: String =
        "UPDATE stats_table SET retries = ?, first_sync_timestamp = ? WHERE unique_key = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Arguments bind in placeholder order: retries 1, firstSyncTimestamp 2, uniqueKey 3.
        // Reordering the SQL needs these indexes changed too.
        _stmt.bindLong(_argIndex, retries.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, firstSyncTimestamp)
        _argIndex = 3
        _stmt.bindText(_argIndex, uniqueKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every Stat column is a String, Long or Int, which SQLite stores
     * without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
