/*
 * Implements RequestEntryDao by running hand-written SQL against request_table through Room's
 * performSuspending. Writes pass isReadOnly false and inTransaction true, and reads pass true and
 * false. Each statement is prepared inside the block and closed in a finally, so it is released
 * even when binding or reading throws. get and getAll share one ordering, so both see the queue in
 * the same order.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Room data access for request_table over the insert and delete adapters beside it.
 */
internal class RequestEntryDao_Impl(private val database: RoomDatabase) : RequestEntryDao {
    private val insertAdapter = RequestEntryInsertAdapter()

    override suspend fun insert(entry: RequestEntry) = performSuspending(database, false, true) { connection ->
        insertAdapter.insert(connection, entry)
    }

    /**
     * Same as insert, so a set on an existing key behaves however the insert adapter handles a
     * duplicate key.
     */
    override suspend fun set(entry: RequestEntry) = insert(entry)

    override suspend fun delete(profileGuid: String, slotId: String, requestUuid: String) {
        val sql = "DELETE FROM request_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ?"
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare(sql)
            try {
                // Bind positions are 1-based and follow the order of the ? marks in sql.
                stmt.bindText(1, profileGuid)
                stmt.bindText(2, slotId)
                stmt.bindText(3, requestUuid)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    override suspend fun get(profileGuid: String, slotId: String): RequestEntry? {
        // Oldest first: lowest sequential_id, with local_system_time_ms breaking ties. For
        // example, rows with (sequential_id, time) of (5, 100) and (3, 900) return the row with
        // sequential_id 3.
        val sql = "SELECT * FROM request_table WHERE profile_guid = ? AND slot_id = ? ORDER BY sequential_id, local_system_time_ms LIMIT 1"
        return performSuspending(database, true, false) { connection ->
            val stmt: SQLiteStatement = connection.prepare(sql)
            try {
                stmt.bindText(1, profileGuid)
                stmt.bindText(2, slotId)
                // No matching row yields null rather than an exception.
                if (!stmt.step()) return@performSuspending null
                // Looked up once because it is needed both for the null check and for the read.
                val content = getColumnIndexOrThrow(stmt, "content")
                RequestEntry(
                    stmt.getLong(getColumnIndexOrThrow(stmt, "sequential_id")),
                    stmt.getText(getColumnIndexOrThrow(stmt, "profile_guid")),
                    stmt.getText(getColumnIndexOrThrow(stmt, "slot_id")),
                    if (stmt.isNull(content)) null else stmt.getText(content),
                    stmt.getLong(getColumnIndexOrThrow(stmt, "local_system_time_ms")),
                    stmt.getText(getColumnIndexOrThrow(stmt, "request_uuid")),
                    stmt.getLong(getColumnIndexOrThrow(stmt, "type")).toInt(),
                )
            } finally {
                stmt.close()
            }
        }
    }

    override suspend fun count(): Int = performSuspending(database, true, false) { connection ->
        val stmt = connection.prepare("SELECT COUNT(*) FROM request_table")
        try {
            // COUNT(*) always returns one row; the 0 branch covers a step that yields none.
            if (stmt.step()) stmt.getLong(0).toInt() else 0
        } finally {
            stmt.close()
        }
    }

    override suspend fun getAll(): List<RequestEntryKeyFields> {
        // Reads only the key columns and type, in the same order as get, so the first entry for a
        // given profile and slot is the one get returns for them.
        val sql = "SELECT profile_guid, slot_id, request_uuid, type FROM request_table ORDER BY sequential_id, local_system_time_ms"
        return performSuspending(database, true, false) { connection ->
            val stmt = connection.prepare(sql)
            try {
                val result = mutableListOf<RequestEntryKeyFields>()
                while (stmt.step()) {
                    // Indices 0 to 3 follow the SELECT list, not the table's column order.
                    result.add(RequestEntryKeyFields(stmt.getText(0), stmt.getText(1), stmt.getText(2), stmt.getLong(3).toInt()))
                }
                result
            } finally {
                stmt.close()
            }
        }
    }
}
