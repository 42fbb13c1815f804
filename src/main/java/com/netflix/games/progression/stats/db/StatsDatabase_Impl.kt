/*
 * Builds the concrete stats database. It hands Room an open delegate that creates, drops and
 * checks the single stats table, sets up change tracking for that table and serves one lazily
 * created StatDao. On open, a new database gets its tables from createAllTables, the schema is
 * checked against the expected columns, and onOpen starts the invalidation tracker. The table
 * definitions here must match Stat's fields and the SQL in the DAO and the adapters.
 */
package com.netflix.games.progression.stats.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class StatsDatabase_Impl : StatsDatabase() {
  /**
   * The DAO is created on the first statDao call and then reused, so every caller of this database
   * instance gets the same DAO.
   */
  private val statDaoLazy: Lazy<StatDao> = lazy { StatDaoImpl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Schema version 1 matches the @Database version; the first hash string is the same one
    // written into room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "4bf17d3603585a1a7129a49bcbb56a1e", "eb69215c57448242882e790016af2829") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every column is NOT NULL, matching the non-null Kotlin types in Stat, and unique_key is
        // the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stats_table` (`unique_key` TEXT NOT NULL, `profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `value` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `first_sync_timestamp` INTEGER NOT NULL, PRIMARY KEY(`unique_key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records the identity hash so that a later open can compare it with the hash this
        // delegate was built with.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bf17d3603585a1a7129a49bcbb56a1e')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `stats_table`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description, reads the actual one from the file and compares the
      // two; on a mismatch it returns a failed result whose message shows both.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsStats: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The 1 marks unique_key as the first and only primary-key column; the 0 on every other
        // column means it is not part of the key.
        _columnsStats.put("unique_key", TableInfo.Column("unique_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStats.put("profile_guid", TableInfo.Column("profile_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStats.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStats.put("value", TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStats.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStats.put("retries", TableInfo.Column("retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStats.put("first_sync_timestamp", TableInfo.Column("first_sync_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStats: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStats: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStats: TableInfo = TableInfo("stats_table", _columnsStats, _foreignKeysStats, _indicesStats)
        val _existingStats: TableInfo = read(connection, "stats_table")
        if (!_infoStats.equals(_existingStats)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |stats_table(com.netflix.games.progression.stats.db.Stat).
              | Expected:
              |""".trimMargin() + _infoStats + """
              |
              | Found:
              |""".trimMargin() + _existingStats)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only stats_table is tracked, and there are no shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "stats_table")
  }

  public override fun clearAllTables() {
    // Empties stats_table, passing false because the table declares no foreign keys.
    super.performClear(false, "stats_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(StatDao::class, StatDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun statDao(): StatDao = statDaoLazy.value
}
