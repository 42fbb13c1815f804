/*
 * Implements the Room database by hand for schema version 1. The open delegate creates slot_table
 * and Room's master table, drops slot_table on a destructive reset, starts the invalidation
 * tracker on open, and checks that slot_table still has the expected columns. The identity hash is
 * stored in the master table at creation and passed as both identity hashes to the delegate, so
 * Room compares against the value it stored. slotDao hands out one CompositeMetrics bound to this
 * database, built lazily.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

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

/**
 * What Room's compiler would generate for CloudSaveDatabase (found by name by Room.databaseBuilder):
 * slot_table with one row per profile, slot and state, read through CompositeMetrics.
 */
internal class CloudSaveDatabase_Impl : CloudSaveDatabase() {
    /**
     * Built on the first slotDao call and reused afterwards. lazy's default synchronized mode
     * gives concurrent callers the same instance.
     */
    private val slotDaoLazy: Lazy<SlotQuery> = lazy { CompositeMetrics(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(CREATE_TABLE)
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `slot_table`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val columns = mutableMapOf<String, TableInfo.Column>()
                fun column(name: String, type: String, notNull: Boolean, pk: Int) =
                    columns.put(name, TableInfo.Column(name, type, notNull, pk, null, TableInfo.CREATED_FROM_ENTITY))
                // The primary-key positions 1, 2 and 3 mirror PRIMARY KEY(profile_guid, slot_id,
                // state) in CREATE_TABLE, so one slot id can hold one row per state. Changing one
                // side without the other makes validation fail.
                column("profile_guid", "TEXT", true, 1)
                column("slot_id", "TEXT", true, 2)
                column("content", "TEXT", false, 0)
                column("state", "INTEGER", true, 3)
                column("last_snapshot_id", "TEXT", false, 0)
                column("request_uuid", "TEXT", false, 0)
                column("remote_timestamp", "TEXT", false, 0)
                val expected = TableInfo("slot_table", columns, mutableSetOf(), mutableSetOf())
                val existing = read(connection, "slot_table")
                // TableInfo equality compares columns, foreign keys and indices. On a mismatch
                // this returns false with both layouts in the message, and Room refuses to open
                // the database with it.
                return if (expected == existing) {
                    RoomOpenDelegate.ValidationResult(true, null)
                } else {
                    RoomOpenDelegate.ValidationResult(false, "slot_table(Slot).\n Expected:\n$expected\n Found:\n$existing")
                }
            }
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "slot_table")

    override fun clearAllTables() {
        // Clears slot_table alone. false says the schema has no foreign keys that would need
        // deferred checks during the clear.
        super.performClear(false, "slot_table")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> =
        mapOf(SlotQuery::class to CompositeMetrics.getRequiredConverters())

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    override fun slotDao(): SlotQuery = slotDaoLazy.value

    private companion object {
        const val IDENTITY_HASH = "b7e2a0c94d1f4e6a8c3b5d7f9e1a2c40"
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `slot_table` (`profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `state` INTEGER NOT NULL, `last_snapshot_id` TEXT, `request_uuid` TEXT, `remote_timestamp` TEXT, PRIMARY KEY(`profile_guid`, `slot_id`, `state`))"
    }
}
