/*
 * Connects AchievementDatabase to Room's open delegate. On a fresh file the delegate creates
 * achievement_table with the composite key (profile_guid, name) and stores the schema's identity
 * hash in room_master_table. On every open it checks the live table against the expected columns
 * and fails with both layouts when they differ. The DAO is built lazily, once per database
 * instance. This class declares no auto-migrations; AchievementLocalStore's builder adds the 2 to
 * 3 and 3 to 4 migrations.
 */
package com.netflix.games.progression.achievements.db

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

/** What Room's compiler would generate for AchievementDatabase (Room 2.7 open delegate). */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class AchievementDatabase_Impl : AchievementDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent callers get the same DAO instance.
   */
  private val achievementDaoLazy: Lazy<AchievementDao> = lazy { AchievementDao_Impl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Version 4 must equal the @Database version. Room compares the hash with the one stored in
    // room_master_table to notice a schema change that has no migration.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4, "15994a52b0cdc8ca40293abf5622b4ca", "15994a52b0cdc8ca40293abf5622b4ca") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key is what lets an INSERT OR REPLACE of the same profile and name
        // overwrite the existing row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `achievement_table` (`profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `locked_description` TEXT, `unlocked_description` TEXT, `locked_icon_url` TEXT, `unlocked_icon_url` TEXT, `unlock_timestamp` INTEGER, `notification_timestamp` INTEGER, `remote_create_timestamp` INTEGER, `achievement_type` INTEGER NOT NULL, `stat_name` TEXT, `stat_threshold_value` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unlock_retry_count` INTEGER NOT NULL, `notify_retry_count` INTEGER NOT NULL, `locked_sort_order` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15994a52b0cdc8ca40293abf5622b4ca')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `achievement_table`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starting the invalidation tracker here is what lets the DAO's flows re-emit after
        // writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columns: MutableMap<String, TableInfo.Column> = mutableMapOf()
        fun column(name: String, type: String, notNull: Boolean, primaryKey: Int = 0) =
          _columns.put(name, TableInfo.Column(name, type, notNull, primaryKey, null, TableInfo.CREATED_FROM_ENTITY))
        // The primaryKey values 1 and 2 give each column's position in the composite key. Non-key
        // columns pass 0.
        column("profile_guid", "TEXT", true, 1)
        column("name", "TEXT", true, 2)
        listOf("title", "locked_description", "unlocked_description", "locked_icon_url", "unlocked_icon_url", "stat_name")
          .forEach { column(it, "TEXT", false) }
        listOf("unlock_timestamp", "notification_timestamp", "remote_create_timestamp").forEach { column(it, "INTEGER", false) }
        listOf("achievement_type", "stat_threshold_value", "state", "unlock_retry_count", "notify_retry_count", "locked_sort_order")
          .forEach { column(it, "INTEGER", true) }
        val _info = TableInfo("achievement_table", _columns, mutableSetOf(), mutableSetOf())
        val _existing: TableInfo = read(connection, "achievement_table")
        // A failed result makes Room refuse the open, with the message showing the expected and
        // found layouts.
        if (!_info.equals(_existing)) {
          return RoomOpenDelegate.ValidationResult(false,
            "achievement_table(com.netflix.games.progression.achievements.db.AchievementEntry).\n Expected:\n" + _info + "\n Found:\n" + _existing)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Only achievement_table is tracked, with no shadow tables and no views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker =
    InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "achievement_table")

  public override fun clearAllTables() {
    // The false argument says the table has no foreign keys. Every row of achievement_table is
    // deleted.
    super.performClear(false, "achievement_table")
  }

  /**
   * The DAO needs no converter classes from Room.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> =
    mutableMapOf(AchievementDao::class to AchievementDao_Impl.getRequiredConverters())

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
    mutableListOf()

  /**
   * Returns the single lazily built DAO.
   */
  public override fun achievementDao(): AchievementDao = achievementDaoLazy.value
}
