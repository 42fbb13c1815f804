/*
 * Stores and looks up cloud-save slot rows in the SQLite table slot_table through Room, as the
 * implementation of ParseError. The constructor builds one insert adapter and four reusable delete
 * statements over the given database. Each write method acquires one of these, binds its
 * arguments, runs it inside a transaction on Room's coroutine executor, and returns Unit. Each
 * read method instead takes a pooled RoomSQLiteQuery and binds it on the caller's thread, then
 * lets a Callable run the cursor, map the rows to Slot objects or strings, and release the query.
 * Every instance method takes a Continuation and returns whatever CoroutinesRoom.execute gives
 * back, so Kotlin callers use them as suspend functions.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/* Room DAO implementation backed by slot_table. */
public final class NetworkError implements ParseError {
    /**
     * Database shared by all statements and queries; it supplies the transactions and the
     * dispatchers that each call runs on.
     */
    private final RoomDatabase db;
    /**
     * Writes one Slot as a seven-column insert-or-replace row; it is created once and reused by
     * every insert.
     */
    private final EntityInsertionAdapter<Slot> insertionAdapterOfSlot;
    /**
     * Deletes by profile and slot alone. Like the other three delete statements, it is acquired
     * once per call and must be released afterwards so the compiled statement can be handed out
     * again.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteSlot;
    private final SharedSQLiteStatement preparedStmtOfDeleteSlotByRequestUuid;
    private final SharedSQLiteStatement preparedStmtOfDeleteSlotByState;
    /**
     * Matches every state except the bound one, the inverse of preparedStmtOfDeleteSlotByState.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteSlotExceptState;

    /**
     * Only defines the statement holders against __db; none of them touches the database until a
     * method acquires it.
     */
    public NetworkError(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfSlot = new EntityInsertionAdapter<Slot>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, Slot entity) {
                // Parameter positions 1 to 7 must follow the column order in createQuery. Each
                // nullable string is bound as SQL NULL, so that column of the row is stored as
                // NULL.
                if (entity.getProfileGuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getProfileGuid());
                }
                if (entity.getSlotId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSlotId());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent());
                }
                // state is a primitive int, so it is always bound as a number and is never NULL in
                // rows written here.
                statement.bindLong(4, entity.getState());
                if (entity.getLastSnapshotId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLastSnapshotId());
                }
                if (entity.getRequestUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getRequestUuid());
                }
                if (entity.getRemoteTimestamp() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getRemoteTimestamp());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // INSERT OR REPLACE makes this an upsert. If the new row collides with an existing
                // one on the table's primary key or a unique constraint, SQLite deletes the old
                // row and inserts this one. Every column is therefore overwritten, NULLs included,
                // and none is merged.
                return "INSERT OR REPLACE INTO `slot_table` (`profile_guid`,`slot_id`,`content`,`state`,`last_snapshot_id`,`request_uuid`,`remote_timestamp`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Removes every row for the profile and slot, whatever its state or request uuid.
        this.preparedStmtOfDeleteSlot = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ?";
            }
        };
        // Removes the slot row only if it is in the given state; with state 2, for example, rows
        // in states 0 or 1 are kept.
        this.preparedStmtOfDeleteSlotByState = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state = ?";
            }
        };
        // Removes the slot row only while it still carries the given request uuid, so a row
        // already rewritten with another uuid survives.
        this.preparedStmtOfDeleteSlotByRequestUuid = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND request_uuid = ?";
            }
        };
        // Keeps only the row in the given state; with state 2, rows in states 0 and 1 for that
        // profile and slot are removed and the state-2 row stays.
        this.preparedStmtOfDeleteSlotExceptState = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state != ?";
            }
        };
    }

    /**
     * Inserts or replaces one slot row. The true flag makes CoroutinesRoom run the Callable on
     * Room's transaction dispatcher; the transaction itself is begun inside the Callable.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object ParseError(final Slot slot, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if insert returns normally. If insert
                // throws, the finally block ends the transaction without it, the insert is rolled
                // back, and the exception reaches the caller's coroutine.
                NetworkError.this.db.beginTransaction();
                try {
                    NetworkError.this.insertionAdapterOfSlot.insert(slot);
                    NetworkError.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only when setTransactionSuccessful ran first;
                    // otherwise it rolls back.
                    NetworkError.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes all rows for the profile and slot. It returns Unit whether zero or several rows
     * matched, because the count from executeUpdateDelete is discarded.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object ParseError(final String profileGuid, final String slotId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = NetworkError.this.preparedStmtOfDeleteSlot.acquire();
                String guid = profileGuid;
                // A null argument binds SQL NULL, and "profile_guid = NULL" is never true in SQL.
                // A null guid or slot id therefore deletes nothing, rather than deleting rows
                // whose keys are NULL.
                if (guid == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, guid);
                }
                String id = slotId;
                if (id == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, id);
                }
                // Arguments are bound before the transaction starts; only the execution runs
                // inside it.
                NetworkError.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    NetworkError.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NetworkError.this.db.endTransaction();
                    // Released after endTransaction, on success and on failure alike, so the next
                    // caller can acquire the same compiled statement.
                    NetworkError.this.preparedStmtOfDeleteSlot.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Deletes the slot row only if its state equals state. Rows in other states are left alone,
     * and no error is raised when nothing matches.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object NoConnectionError(final String profileGuid, final String slotId, final int state, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = NetworkError.this.preparedStmtOfDeleteSlotByState.acquire();
                String guid = profileGuid;
                if (guid == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, guid);
                }
                String id = slotId;
                if (id == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, id);
                }
                // state is bound as a long, the same way the insert adapter stores it, so the
                // equality compares numbers.
                acquire.bindLong(3, state);
                NetworkError.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    NetworkError.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NetworkError.this.db.endTransaction();
                    NetworkError.this.preparedStmtOfDeleteSlotByState.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Deletes the slot row only if its request_uuid equals requestUuid. A null requestUuid matches
     * nothing, not even rows whose request_uuid is NULL.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object JSONException(final String profileGuid, final String slotId, final String requestUuid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = NetworkError.this.preparedStmtOfDeleteSlotByRequestUuid.acquire();
                String guid = profileGuid;
                if (guid == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, guid);
                }
                String id = slotId;
                if (id == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, id);
                }
                // Third parameter, the right-hand side of "request_uuid = ?".
                String uuid = requestUuid;
                if (uuid == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, uuid);
                }
                NetworkError.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    NetworkError.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NetworkError.this.db.endTransaction();
                    NetworkError.this.preparedStmtOfDeleteSlotByRequestUuid.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Deletes every row for the profile and slot whose state differs from state, so afterwards
     * only rows in that state can remain.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object NetworkError(final String profileGuid, final String slotId, final int state, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = NetworkError.this.preparedStmtOfDeleteSlotExceptState.acquire();
                String guid = profileGuid;
                if (guid == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, guid);
                }
                String id = slotId;
                if (id == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, id);
                }
                // Bound at position 3, the right-hand side of "state != ?".
                acquire.bindLong(3, state);
                NetworkError.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    NetworkError.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NetworkError.this.db.endTransaction();
                    NetworkError.this.preparedStmtOfDeleteSlotExceptState.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Lists the slot ids stored for one profile. The false flag keeps this read out of the
     * transaction dispatcher; it runs on Room's query dispatcher.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object NoConnectionError(String profileGuid, Continuation<? super List<String>> continuation) {
        // The query is taken from Room's pool and bound on the calling thread. It is released only
        // in the Callable's finally block, after the cursor has been closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT slot_id FROM slot_table WHERE profile_guid = ?", 1);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        return CoroutinesRoom.Companion.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                // The false flag uses the cursor as returned instead of copying it into memory
                // first.
                Cursor query = DBUtil.query(NetworkError.this.db, acquire, false, null);
                try {
                    // getCount sizes the list up front; an empty result yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL slot_id becomes a null element, so callers may see nulls in the
                        // list. The SQL has no ORDER BY, so elements come in whatever order SQLite
                        // returns them.
                        arrayList.add(query.isNull(0) ? null : query.getString(0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Lists slot ids for a profile whose rows are in the given state. For profile "p" with rows
     * (s1, 1), (s2, 2) and (s3, 2), state 2 yields s2 and s3 in SQLite's order.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object AuthFailureError(String profileGuid, int state, Continuation<? super List<String>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT slot_id FROM slot_table WHERE profile_guid = ? AND state = ? ", 2);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        // Position 2 takes state; position 1 was bound above as the profile or as NULL.
        acquire.bindLong(2, state);
        return CoroutinesRoom.Companion.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                Cursor query = DBUtil.query(NetworkError.this.db, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(query.isNull(0) ? null : query.getString(0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Fetches one full row for the profile, slot and state, or null when none matches.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object AuthFailureError(String profileGuid, String slotId, int state, Continuation<? super Slot> continuation) {
        // LIMIT 1 without ORDER BY means that, if several rows match, which one is returned is not
        // fixed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        if (slotId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, slotId);
        }
        acquire.bindLong(3, state);
        return CoroutinesRoom.Companion.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<Slot>() {
            @Override // java.util.concurrent.Callable
            public Slot call() throws Exception {
                Slot slot;
                Cursor query = DBUtil.query(NetworkError.this.db, acquire, false, null);
                try {
                    // Column indexes are looked up by name once per query. getColumnIndexOrThrow
                    // throws if a column is missing, so a schema change fails here instead of
                    // reading the wrong column.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
                    // The constructor arguments must follow Slot's order: profile_guid, slot_id,
                    // content, state, last_snapshot_id, request_uuid, remote_timestamp. NULL text
                    // columns map to null.
                    if (query.moveToFirst()) {
                        slot = new Slot(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                    } else {
                        // An empty result yields null rather than an exception.
                        slot = null;
                    }
                    return slot;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * The same single-row lookup as above, keyed by request_uuid instead of state. A null
     * requestUuid never matches, so the result is then null.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object NoConnectionError(String profileGuid, String slotId, String requestUuid, Continuation<? super Slot> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ? LIMIT 1", 3);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        if (slotId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, slotId);
        }
        if (requestUuid == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, requestUuid);
        }
        return CoroutinesRoom.Companion.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<Slot>() {
            @Override // java.util.concurrent.Callable
            public Slot call() throws Exception {
                Slot slot;
                Cursor query = DBUtil.query(NetworkError.this.db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
                    if (query.moveToFirst()) {
                        slot = new Slot(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                    } else {
                        slot = null;
                    }
                    return slot;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns only last_snapshot_id from one matching row. Both "no row" and "row whose
     * last_snapshot_id is NULL" give null, so callers cannot tell the two apart.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object JSONException(String profileGuid, String slotId, int state, Continuation<? super String> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT last_snapshot_id FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        if (slotId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, slotId);
        }
        acquire.bindLong(3, state);
        return CoroutinesRoom.Companion.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<String>() {
            @Override // java.util.concurrent.Callable
            public String call() throws Exception {
                Cursor query = DBUtil.query(NetworkError.this.db, acquire, false, null);
                try {
                    // If moveToFirst finds no row, the result is null; otherwise it is the single
                    // selected column at index 0, or null if that column is NULL.
                    return query.moveToFirst() ? query.isNull(0) ? null : query.getString(0) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns all rows of one profile as Slot objects, or an empty list when the profile has none
     * or profileGuid is null.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object JSONException(String profileGuid, Continuation<? super List<Slot>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? ", 1);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        return CoroutinesRoom.Companion.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<List<Slot>>() {
            @Override // java.util.concurrent.Callable
            public List<Slot> call() throws Exception {
                Cursor query = DBUtil.query(NetworkError.this.db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
                    // The column indexes are resolved before the loop, so every row reuses them.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new Slot(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row of every profile with no filter; the list can be as large as the whole
     * table.
     */
    @Override // com.netflix.nfgsdk.internal.cloudsave.db.ParseError
    public Object JSONException(Continuation<? super List<Slot>> continuation) {
        // Declared with zero parameters, so nothing is bound before the query runs.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM slot_table", 0);
        return CoroutinesRoom.Companion.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<List<Slot>>() {
            @Override // java.util.concurrent.Callable
            public List<Slot> call() throws Exception {
                Cursor query = DBUtil.query(NetworkError.this.db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new Slot(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an immutable empty list of classes; the list from Collections.emptyList rejects any
     * attempt to add to it.
     */
    public static List<Class<?>> NetworkError() {
        return Collections.emptyList();
    }
}
