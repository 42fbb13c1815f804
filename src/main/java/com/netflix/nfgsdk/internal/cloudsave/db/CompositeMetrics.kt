/*
 * Reads, writes and deletes rows of slot_table. Each row is keyed by a profile GUID and a slot ID
 * and carries optional content, an integer state, a last snapshot ID, a request UUID and a remote
 * timestamp. Every public method builds its SQL text and hands a block to performSuspending.
 * Inside the block it prepares one statement on the given connection, binds arguments by 1-based
 * index, steps through the results and closes the statement in a finally block. Writes (the insert
 * and the deletes) pass read-only false and run inside a transaction, while reads pass read-only
 * true without one. Apart from the database, the only field is the insert adapter, and no results
 * are cached, so calls may come in any order.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Room data access for `slot_table`, implementing SlotQuery. Each method prepares its own statement
 * on the connection Room hands to the block and closes it before returning.
 */
internal class CompositeMetrics(
    private val database: RoomDatabase
) : SlotQuery {
    /**
     * Binds a Slot into the seven placeholders in column order. INSERT OR REPLACE means a row that
     * clashes with an existing one on the table's key or a unique constraint replaces that row
     * instead of raising a constraint error, so inserting doubles as an update.
     */
    private val __insertAdapterOfSlot: EntityInsertAdapter<Slot> = object : EntityInsertAdapter<Slot>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `slot_table` (`profile_guid`,`slot_id`,`content`,`state`,`last_snapshot_id`,`request_uuid`,`remote_timestamp`) VALUES (?,?,?,?,?,?,?)"

        // Bind index n fills the nth column named in createQuery, so changing that column list
        // means renumbering every bind here. profileGuid and slotId are bound as text without a
        // null check.
        protected override fun bind(statement: SQLiteStatement, entity: Slot) {
            statement.bindText(1, entity.profileGuid)
            statement.bindText(2, entity.slotId)
            // Each nullable field is checked first because bindText takes a non-null String; a
            // null field is stored as SQL NULL.
            val _tmpContent: String? = entity.content
            if (_tmpContent == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpContent)
            }
            // The Int state is widened to Long for bindLong, which loses nothing.
            statement.bindLong(4, entity.state.toLong())
            val _tmpLastSnapshotId: String? = entity.lastSnapshotId
            if (_tmpLastSnapshotId == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpLastSnapshotId)
            }
            val _tmpRequestUuid: String? = entity.requestUuid
            if (_tmpRequestUuid == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpRequestUuid)
            }
            val _tmpRemoteTimestamp: String? = entity.remoteTimestamp
            if (_tmpRemoteTimestamp == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpRemoteTimestamp)
            }
        }
    }

    /**
     * Runs the adapter on a writable connection inside a transaction. Calling it twice with the
     * same key values leaves one row holding the second call's values.
     */
    public override suspend fun insert(slot: Slot) {
        return performSuspending(database, false, true) { _connection ->
            __insertAdapterOfSlot.insert(_connection, slot)
        }
    }

    /**
     * Returns the slot IDs of every row for the profile, in whatever order SQLite yields them. An
     * unknown profile gives an empty list, not null.
     */
    public override suspend fun getSlotIds(profileGuid: String): List<String> {
        val _sql: String = "SELECT slot_id FROM slot_table WHERE profile_guid = ?"
        // The flags ask for a read-only connection without a transaction, as in every read below.
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
                    // Column 0 is slot_id, the only column selected, and it is read as a non-null
                    // String.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                // The list is the block's value, which performSuspending returns; the finally
                // still closes the statement before that.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Works like getSlotIds with an extra state filter. For example, profile "p" with state 2
     * binds "p" at index 1 and 2L at index 2, and returns only slot IDs whose state column equals
     * 2.
     */
    public override suspend fun getSlotIdsByState(profileGuid: String, state: Int): List<String> {
        val _sql: String = "SELECT slot_id FROM slot_table WHERE profile_guid = ? AND state = ? "
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                _argIndex = 2
                _stmt.bindLong(_argIndex, state.toLong())
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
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
     * Looks up at most one full row matching profile, slot and state, and returns null when none
     * matches.
     */
    public override suspend fun getSlot(
        profileGuid: String,
        slotId: String,
        state: Int,
    ): Slot? {
        val _sql: String = "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1"
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                _argIndex = 2
                _stmt.bindText(_argIndex, slotId)
                _argIndex = 3
                _stmt.bindLong(_argIndex, state.toLong())
                // Column positions are resolved by name on the prepared statement before stepping,
                // so a change in SELECT * column order does not break the reads below. A missing
                // column throws instead of returning a wrong value.
                val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
                val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
                val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
                val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
                val _result: Slot?
                if (_stmt.step()) {
                    val _tmpProfileGuid: String
                    _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
                    val _tmpSlotId: String
                    _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
                    val _tmpContent: String?
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                    }
                    val _tmpState: Int
                    // State is read as a Long and narrowed with toInt(), which keeps only the low
                    // 32 bits if a larger value was ever stored.
                    _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
                    val _tmpLastSnapshotId: String?
                    if (_stmt.isNull(_columnIndexOfLastSnapshotId)) {
                        _tmpLastSnapshotId = null
                    } else {
                        _tmpLastSnapshotId = _stmt.getText(_columnIndexOfLastSnapshotId)
                    }
                    val _tmpRequestUuid: String?
                    if (_stmt.isNull(_columnIndexOfRequestUuid)) {
                        _tmpRequestUuid = null
                    } else {
                        _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
                    }
                    val _tmpRemoteTimestamp: String?
                    if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) {
                        _tmpRemoteTimestamp = null
                    } else {
                        _tmpRemoteTimestamp = _stmt.getText(_columnIndexOfRemoteTimestamp)
                    }
                    // The arguments follow Slot's positional parameter order. Several of them are
                    // Strings, so reordering Slot's parameters would swap values here without a
                    // type error.
                    _result = Slot(_tmpProfileGuid, _tmpSlotId, _tmpContent, _tmpState, _tmpLastSnapshotId, _tmpRequestUuid, _tmpRemoteTimestamp)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Builds the IN list at call time because its length depends on states. For example, states
     * [1, 3] gives "... state IN (?,?) LIMIT 1" and binds profileGuid at 1, slotId at 2, 1L at 3
     * and 3L at 4.
     */
    public override suspend fun getSlotInStates(
        profileGuid: String,
        slotId: String,
        states: List<Int>,
    ): Slot? {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state IN (")
        val _inputSize: Int = states.size
        // appendPlaceholders writes one ? per element, separated by commas. An empty list yields
        // IN (), which SQLite accepts as matching nothing, so the method then returns null.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") LIMIT 1")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                _argIndex = 2
                _stmt.bindText(_argIndex, slotId)
                _argIndex = 3
                // _argIndex starts at 3 because the two fixed placeholders come first. It advances
                // once per state so each value lands on its own placeholder; a duplicate in states
                // only repeats a value in the list.
                for (_item: Int in states) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
                val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
                val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
                val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
                val _result: Slot?
                if (_stmt.step()) {
                    val _tmpProfileGuid: String
                    _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
                    val _tmpSlotId: String
                    _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
                    val _tmpContent: String?
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                    }
                    val _tmpState: Int
                    _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
                    val _tmpLastSnapshotId: String?
                    if (_stmt.isNull(_columnIndexOfLastSnapshotId)) {
                        _tmpLastSnapshotId = null
                    } else {
                        _tmpLastSnapshotId = _stmt.getText(_columnIndexOfLastSnapshotId)
                    }
                    val _tmpRequestUuid: String?
                    if (_stmt.isNull(_columnIndexOfRequestUuid)) {
                        _tmpRequestUuid = null
                    } else {
                        _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
                    }
                    val _tmpRemoteTimestamp: String?
                    if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) {
                        _tmpRemoteTimestamp = null
                    } else {
                        _tmpRemoteTimestamp = _stmt.getText(_columnIndexOfRemoteTimestamp)
                    }
                    _result = Slot(_tmpProfileGuid, _tmpSlotId, _tmpContent, _tmpState, _tmpLastSnapshotId, _tmpRequestUuid, _tmpRemoteTimestamp)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Finds a slot by the request UUID it was stored with, not by state. A row whose request_uuid
     * is NULL never matches, because NULL = ? is not true in SQL.
     */
    public override suspend fun getSlotByRequest(
        profileGuid: String,
        slotId: String,
        requestUuid: String,
    ): Slot? {
        val _sql: String = "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ? LIMIT 1"
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                _argIndex = 2
                _stmt.bindText(_argIndex, slotId)
                _argIndex = 3
                _stmt.bindText(_argIndex, requestUuid)
                val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
                val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
                val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
                val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
                val _result: Slot?
                if (_stmt.step()) {
                    val _tmpProfileGuid: String
                    _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
                    val _tmpSlotId: String
                    _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
                    val _tmpContent: String?
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                    }
                    val _tmpState: Int
                    _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
                    val _tmpLastSnapshotId: String?
                    if (_stmt.isNull(_columnIndexOfLastSnapshotId)) {
                        _tmpLastSnapshotId = null
                    } else {
                        _tmpLastSnapshotId = _stmt.getText(_columnIndexOfLastSnapshotId)
                    }
                    val _tmpRequestUuid: String?
                    if (_stmt.isNull(_columnIndexOfRequestUuid)) {
                        _tmpRequestUuid = null
                    } else {
                        _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
                    }
                    val _tmpRemoteTimestamp: String?
                    if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) {
                        _tmpRemoteTimestamp = null
                    } else {
                        _tmpRemoteTimestamp = _stmt.getText(_columnIndexOfRemoteTimestamp)
                    }
                    _result = Slot(_tmpProfileGuid, _tmpSlotId, _tmpContent, _tmpState, _tmpLastSnapshotId, _tmpRequestUuid, _tmpRemoteTimestamp)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads only last_snapshot_id for the matching row. Null comes back both when no row matches
     * and when the row holds NULL in that column, so a caller cannot tell the two cases apart from
     * the result.
     */
    public override suspend fun getLastSnapshotId(
        profileGuid: String,
        slotId: String,
        state: Int,
    ): String? {
        val _sql: String = "SELECT last_snapshot_id FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1"
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                _argIndex = 2
                _stmt.bindText(_argIndex, slotId)
                _argIndex = 3
                _stmt.bindLong(_argIndex, state.toLong())
                val _result: String?
                if (_stmt.step()) {
                    val _tmp: String?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(0)
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Maps every row of the profile to a Slot, with the same by-name column lookup as getSlot but
     * collecting all rows. A profile with no rows gives an empty list.
     */
    public override suspend fun getSlots(profileGuid: String): List<Slot> {
        val _sql: String = "SELECT * FROM slot_table WHERE profile_guid = ? "
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
                val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
                val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
                val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
                val _result: MutableList<Slot> = mutableListOf<Slot>()
                // The column indexes were resolved once before the loop and are reused for each
                // row.
                while (_stmt.step()) {
                    val _item: Slot
                    val _tmpProfileGuid: String
                    _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
                    val _tmpSlotId: String
                    _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
                    val _tmpContent: String?
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                    }
                    val _tmpState: Int
                    _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
                    val _tmpLastSnapshotId: String?
                    if (_stmt.isNull(_columnIndexOfLastSnapshotId)) {
                        _tmpLastSnapshotId = null
                    } else {
                        _tmpLastSnapshotId = _stmt.getText(_columnIndexOfLastSnapshotId)
                    }
                    val _tmpRequestUuid: String?
                    if (_stmt.isNull(_columnIndexOfRequestUuid)) {
                        _tmpRequestUuid = null
                    } else {
                        _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
                    }
                    val _tmpRemoteTimestamp: String?
                    if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) {
                        _tmpRemoteTimestamp = null
                    } else {
                        _tmpRemoteTimestamp = _stmt.getText(_columnIndexOfRemoteTimestamp)
                    }
                    _item = Slot(_tmpProfileGuid, _tmpSlotId, _tmpContent, _tmpState, _tmpLastSnapshotId, _tmpRequestUuid, _tmpRemoteTimestamp)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads the whole table with no filter and no bound parameters, so the list grows with the
     * number of rows across all profiles.
     */
    public override suspend fun getAllSlots(): List<Slot> {
        val _sql: String = "SELECT * FROM slot_table"
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
                val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
                val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
                val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
                val _result: MutableList<Slot> = mutableListOf<Slot>()
                while (_stmt.step()) {
                    val _item: Slot
                    val _tmpProfileGuid: String
                    _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
                    val _tmpSlotId: String
                    _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
                    val _tmpContent: String?
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                    }
                    val _tmpState: Int
                    _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
                    val _tmpLastSnapshotId: String?
                    if (_stmt.isNull(_columnIndexOfLastSnapshotId)) {
                        _tmpLastSnapshotId = null
                    } else {
                        _tmpLastSnapshotId = _stmt.getText(_columnIndexOfLastSnapshotId)
                    }
                    val _tmpRequestUuid: String?
                    if (_stmt.isNull(_columnIndexOfRequestUuid)) {
                        _tmpRequestUuid = null
                    } else {
                        _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
                    }
                    val _tmpRemoteTimestamp: String?
                    if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) {
                        _tmpRemoteTimestamp = null
                    } else {
                        _tmpRemoteTimestamp = _stmt.getText(_columnIndexOfRemoteTimestamp)
                    }
                    _item = Slot(_tmpProfileGuid, _tmpSlotId, _tmpContent, _tmpState, _tmpLastSnapshotId, _tmpRequestUuid, _tmpRemoteTimestamp)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The same state value goes to both placeholders. For state 2 the condition becomes 2 IS NULL
     * OR state = 2, which keeps only profiles with a row in state 2. DISTINCT lists each profile
     * once even when it has several matching slots.
     */
    public override suspend fun getProfileGuids(state: Int?): List<String> {
        // A null state makes the first condition true, so every profile is returned.
        val _sql: String = "SELECT DISTINCT profile_guid FROM slot_table WHERE ? IS NULL OR state = ?"
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                if (state == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, state.toLong())
                }
                _argIndex = 2
                // The second placeholder must get the same value as the first. Left unbound it
                // would stay NULL, and state = NULL matches no row.
                if (state == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, state.toLong())
                }
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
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
     * Removes every row for the profile and slot in any state, inside a writable transaction. When
     * nothing matches, the DELETE completes without error and the table is unchanged.
     */
    public override suspend fun deleteSlot(profileGuid: String, slotId: String): Unit {
        val _sql: String = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ?"
        return performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                _argIndex = 2
                _stmt.bindText(_argIndex, slotId)
                // A single step() runs the whole DELETE; no rows come back to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes only the rows for this profile and slot whose state equals the given value and
     * leaves rows in other states in place. For example, rows in states 1 and 2 with state 2 leave
     * only the state-1 row.
     */
    public override suspend fun deleteSlotInState(
        profileGuid: String,
        slotId: String,
        state: Int,
    ): Unit {
        val _sql: String = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state = ?"
        return performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                _argIndex = 2
                _stmt.bindText(_argIndex, slotId)
                _argIndex = 3
                _stmt.bindLong(_argIndex, state.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes by request UUID within the given profile and slot. Rows whose request_uuid is NULL
     * are never removed by this call.
     */
    public override suspend fun deleteSlotByRequest(
        profileGuid: String,
        slotId: String,
        requestUuid: String,
    ): Unit {
        val _sql: String = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND request_uuid = ?"
        return performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                _argIndex = 2
                _stmt.bindText(_argIndex, slotId)
                _argIndex = 3
                _stmt.bindText(_argIndex, requestUuid)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Works as the reverse of deleteSlotInState: it keeps rows whose state equals the argument and
     * deletes the rest for that profile and slot. For example, state 2 with rows in states 1, 2
     * and 3 leaves only the state-2 row.
     */
    public override suspend fun deleteSlotNotInState(
        profileGuid: String,
        slotId: String,
        state: Int,
    ): Unit {
        val _sql: String = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state != ?"
        return performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                _argIndex = 2
                _stmt.bindText(_argIndex, slotId)
                _argIndex = 3
                _stmt.bindLong(_argIndex, state.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list because every column here maps directly to String, nullable String
         * or Int, and none needs a type converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
