/*
 * Implements RequestDatabase on Room's runtime. createOpenDelegate supplies the SQL that creates,
 * drops and checks request_table, plus the room_master_table row that records IDENTITY_HASH. The
 * remaining overrides tell Room which table to track, clear and migrate. Room calls the delegate's
 * hooks while opening the database, and requestDao hands out a single RequestEntryDao_Impl built
 * on this instance. CREATE_TABLE and the column list in onValidateSchema describe the same table,
 * so a change to one needs the same change to the other.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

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
 * What Room's compiler would generate for RequestDatabase (found by name by Room.databaseBuilder).
 */
internal class RequestDatabase_Impl : RequestDatabase() {
    /**
     * Built on the first requestDao call and reused afterwards; Kotlin's default lazy is
     * synchronized, so concurrent first calls still get one DAO.
     */
    private val requestDaoLazy: Lazy<RequestEntryDao> = lazy { RequestEntryDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(CREATE_TABLE)
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 holds the schema hash, which Room reads on later opens to tell whether
                // the stored schema matches this code.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `request_table`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Attaches the invalidation tracker to the connection on every open, not only on
                // creation.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Rebuilds the expected table from the entity's columns and compares it with what
            // SQLite reports; a mismatch fails the open with both descriptions in the message.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val columns = mutableMapOf<String, TableInfo.Column>()
                fun column(name: String, type: String, notNull: Boolean, pk: Int) =
                    columns.put(name, TableInfo.Column(name, type, notNull, pk, null, TableInfo.CREATED_FROM_ENTITY))
                column("sequential_id", "INTEGER", true, 0)
                // pk is the column's 1-based place in the composite key, so profile_guid, slot_id
                // and request_uuid get 1, 2 and 3 as in CREATE_TABLE's PRIMARY KEY; 0 marks a
                // column outside the key.
                column("profile_guid", "TEXT", true, 1)
                column("slot_id", "TEXT", true, 2)
                // content is the only column with notNull false, matching the missing NOT NULL in
                // CREATE_TABLE.
                column("content", "TEXT", false, 0)
                column("local_system_time_ms", "INTEGER", true, 0)
                column("request_uuid", "TEXT", true, 3)
                column("type", "INTEGER", true, 0)
                val expected = TableInfo("request_table", columns, mutableSetOf(), mutableSetOf())
                val existing = read(connection, "request_table")
                return if (expected == existing) {
                    RoomOpenDelegate.ValidationResult(true, null)
                } else {
                    RoomOpenDelegate.ValidationResult(false, "request_table(RequestEntry).\n Expected:\n$expected\n Found:\n$existing")
                }
            }
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "request_table")

    override fun clearAllTables() {
        // false tells Room the table has no foreign keys to account for while it is emptied.
        super.performClear(false, "request_table")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> =
        mapOf(RequestEntryDao::class to emptyList())

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    override fun requestDao(): RequestEntryDao = requestDaoLazy.value

    private companion object {
        const val IDENTITY_HASH = "6f1c1d9b0a8e4c2f9e7d3b5a1c0f2e4d"
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `request_table` (`sequential_id` INTEGER NOT NULL, `profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `local_system_time_ms` INTEGER NOT NULL, `request_uuid` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `slot_id`, `request_uuid`))"
    }
}
