/*
 * Implements SocialDatabase on Room with a single table, profileSocialData, reached through one
 * lazily built SocialDao. Room calls the open delegate to create or drop the table, to stamp the
 * identity hash into room_master_table, and to check on open that the stored columns match the
 * expected set. The invalidation tracker watches the same table, so writes through the DAO notify
 * observers. No auto-migrations are declared, and the DAO's type converters are reported for Room
 * to check.
 */
package com.netflix.games.social.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Room database backed by the single table profileSocialData, exposing it through SocialDao.
 */
@Suppress("UNCHECKED_CAST")
internal class SocialDatabase_Impl : SocialDatabase() {
  /**
   * Built once, on the first socialPlayerDao call, with this database as its owner; Kotlin's
   * default lazy is synchronized, so concurrent first calls still share a single instance.
   */
  private val _socialDao: Lazy<SocialDao> = lazy {
    SocialDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 8. The first hash is the identity hash that createAllTables writes into
    // room_master_table, and Room compares the stored value with it when opening an existing file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8,
        "3cead96f8c41372711220b71659ac970", "b5da22426db21a8caeb4bb1eac5659da") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column names, types and NOT NULL flags here must agree with onValidateSchema, or opening
        // fails validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `profileSocialData` (`profileUcid` TEXT NOT NULL, `ucid` TEXT NOT NULL, `handle` TEXT, `avatarUrl` TEXT, `relationship` TEXT NOT NULL, `notificationState` INTEGER NOT NULL, `presence` TEXT NOT NULL, `presenceLatestTimestamp` INTEGER, `presenceAppTitle` TEXT, `presenceAppId` INTEGER, `playerBlockedTimestamp` INTEGER, `socialEvidences` TEXT NOT NULL, PRIMARY KEY(`profileUcid`, `ucid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id with INSERT OR REPLACE keeps a single row, overwritten on each create,
        // holding the same hash passed to the delegate above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3cead96f8c41372711220b71659ac970')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the data table is dropped; room_master_table stays and is rewritten by the next
        // createAllTables.
        connection.execSQL("DROP TABLE IF EXISTS `profileSocialData`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open so that change observers on profileSocialData are notified.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears any FTS sync triggers before migrations run; this schema declares no FTS table
        // and onPostMigrate is empty, so nothing is recreated afterwards.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Each Column takes name, SQL type, NOT NULL flag, primary-key position, default value and
        // origin; for example handle is TEXT, nullable, position 0, so it is outside the key,
        // matching `handle` TEXT in createAllTables.
        val _columnsSocialPlayerTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // profileUcid and ucid form the primary key, in that order.
        _columnsSocialPlayerTable.put("profileUcid", TableInfo.Column("profileUcid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPlayerTable.put("ucid", TableInfo.Column("ucid", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPlayerTable.put("handle", TableInfo.Column("handle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPlayerTable.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPlayerTable.put("relationship", TableInfo.Column("relationship", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPlayerTable.put("notificationState", TableInfo.Column("notificationState", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPlayerTable.put("presence", TableInfo.Column("presence", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPlayerTable.put("presenceLatestTimestamp", TableInfo.Column("presenceLatestTimestamp", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPlayerTable.put("presenceAppTitle", TableInfo.Column("presenceAppTitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPlayerTable.put("presenceAppId", TableInfo.Column("presenceAppId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPlayerTable.put("playerBlockedTimestamp", TableInfo.Column("playerBlockedTimestamp", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPlayerTable.put("socialEvidences", TableInfo.Column("socialEvidences", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSocialPlayerTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSocialPlayerTable: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected table built from the columns above, with empty foreign-key and index sets.
        val _infoSocialPlayerTable: TableInfo = TableInfo("profileSocialData",
            _columnsSocialPlayerTable, _foreignKeysSocialPlayerTable, _indicesSocialPlayerTable)
        // Reads the schema the file actually holds for profileSocialData over this connection.
        val _existingSocialPlayerTable: TableInfo = read(connection, "profileSocialData")
        // Any difference, such as a column stored as nullable where NOT NULL is expected or a
        // changed key position, fails validation; the message prints the expected table, then the
        // found one.
        if (!_infoSocialPlayerTable.equals(_existingSocialPlayerTable)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |profileSocialData(com.netflix.games.social.db.SocialPlayerEntry).
              | Expected:
              |""".trimMargin() + _infoSocialPlayerTable + """
              |
              | Found:
              |""".trimMargin() + _existingSocialPlayerTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because the schema has no FTS shadow tables and no views.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only profileSocialData is tracked; there are no shadow tables or views to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "profileSocialData")
  }

  public override fun clearAllTables() {
    // Removes rows from profileSocialData only; the schema stays.
    super.performClear(false, "profileSocialData")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Room uses this map to check that every converter class SocialDao_Impl reports was supplied
    // to the database.
    _typeConvertersMap.put(SocialDao::class, SocialDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations exist for this schema; the collections returned
   * here and below are empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same instance on every call, built on the first.
   */
  public override fun socialPlayerDao(): SocialDao = _socialDao.value
}
