package com.netflix.games.achievements.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import com.netflix.games.progression.achievements.db.AchievementType;

/**
 * Implements the NoConnectionError interface against a single RoomDatabase. The adapter, the three
 * shared statements and the converter are created once per instance and reused by every call, so
 * one DAO instance can serve many concurrent coroutines.
 */
public final class AchievementDaoImpl implements NoConnectionError {
  /**
   * Database that every statement, transaction, query and flow in this class runs against; it is
   * set once in the constructor and never replaced.
   */
  private final RoomDatabase db;

  /**
   * Holds the compiled INSERT OR REPLACE and rebinds it for each entity, so a batch insert
   * compiles the SQL once rather than once per row.
   */
  private final EntityInsertionAdapter<AchievementEntry> insertionAdapter;

  /**
   * One converter instance is shared by the insert binding and by every row read. It turns the
   * achievement_type and state integers into AchievementType and NetworkError values and back, so both
   * directions must agree on the same integer mapping.
   */
  private final AuthFailureError converter = new AuthFailureError();

  /**
   * Shared UPDATE that adds one to unlock_retry_count only when the stored value still equals the
   * caller's value. Every acquire must be paired with a release, which the callers below do in
   * finally.
   */
  private final SharedSQLiteStatement unlockRetryStatement;

  /**
   * Shared UPDATE for notify_retry_count with the same compare-then-increment rule and the same
   * acquire and release pairing as the unlock statement.
   */
  private final SharedSQLiteStatement notifyRetryStatement;

  /**
   * Shared DELETE that removes rows matching one profile_guid and name pair; acquired and released
   * around each delete call.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Only builds the adapter and the three shared statements. No SQL is compiled or run here; each
   * statement is compiled lazily the first time it is acquired or used.
   */
  public AchievementDaoImpl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<AchievementEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means an insert that hits an existing uniqueness constraint deletes the old
        // row and writes the new values, so inserting the same achievement twice overwrites it
        // instead of failing. The sixteen placeholders map, in order, to the sixteen binds in
        // bind() below, so the column list and the bind indexes must change together.
        return "INSERT OR REPLACE INTO `achievement_table` (`profile_guid`,`name`,`title`,`locked_description`,`unlocked_description`,`locked_icon_url`,`unlocked_icon_url`,`unlock_timestamp`,`notification_timestamp`,`remote_create_timestamp`,`achievement_type`,`stat_name`,`stat_threshold_value`,`state`,`unlock_retry_count`,`notify_retry_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 16 in the column order of the query above. Nullable strings and
      // Long timestamps become SQL NULL when absent, the type and state values are stored as the
      // converter's integers, and the threshold and the two retry counters are bound as plain
      // numbers.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final AchievementEntry entity) {
        // Placeholder 1 is profile_guid, 2 is name and 3 is title. Moving a bind without editing
        // the column list would silently store a value in the wrong column rather than fail.
        if (entity.AuthFailureError() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.AuthFailureError());
        }
        if (entity.NoConnectionError() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.NoConnectionError());
        }
        if (entity.JSONException() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.JSONException());
        }
        // Placeholders 4 to 7 hold the locked and unlocked descriptions and then the locked and
        // unlocked icon URLs, in that order.
        if (entity.NetworkError() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.NetworkError());
        }
        if (entity.ParseError() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.ParseError());
        }
        if (entity.ServerError() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.ServerError());
        }
        if (entity.valueOf() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.valueOf());
        }
        // Placeholders 8 to 10 are the unlock, notification and remote-create timestamps, each
        // stored as NULL when the entry has none. The read methods keep that NULL as a null Long.
        if (entity.Request$ResourceLocationType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.Request$ResourceLocationType());
        }
        if (entity.Request() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.Request());
        }
        if (entity.values() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.values());
        }
        final Integer _tmp;
        // achievement_type is written as the integer the converter derives from the entry's
        // AchievementType. The read side must turn it back through the same converter, or types
        // stop round-tripping.
        _tmp = converter.AuthFailureError(entity.sendPriority());
        statement.bindLong(11, _tmp);
        // stat_name is the only nullable column between the two converted integers; it is stored
        // as NULL when absent.
        if (entity.EventSender() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.EventSender());
        }
        // stat_threshold_value is bound straight from the entry as a number, with no null branch.
        statement.bindLong(13, entity.send());
        final Integer _tmp_1;
        // state goes through the same converter as achievement_type. The read methods map it back
        // with converter.NoConnectionError, and the state filters in the queries compare against
        // this stored integer.
        _tmp_1 = converter.AuthFailureError(entity.TimeoutError());
        statement.bindLong(14, _tmp_1);
        // Placeholders 15 and 16 are the unlock and notify retry counters. The two conditional
        // UPDATE statements later raise them one step at a time.
        statement.bindLong(15, entity.VolleyError());
        statement.bindLong(16, entity.reinitForVppa());
      }
    };
    this.unlockRetryStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE clause makes the increment conditional. With a stored count of 2, a call
        // passing 2 raises it to 3. A second caller that also read 2 then matches no row and
        // changes nothing. Two retries that read the same value therefore add only one.
        final String _query = "\n"
                + "    UPDATE achievement_table\n"
                + "    SET unlock_retry_count = unlock_retry_count + 1\n"
                + "    WHERE profile_guid = ?\n"
                + "    AND unlock_retry_count = ?\n"
                + "    AND name = ?\n"
                + "    ";
        return _query;
      }
    };
    this.notifyRetryStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same compare-then-increment rule as the unlock statement, applied to notify_retry_count.
        // For example, a stored count of 0 with an expected 0 becomes 1, while an expected 1
        // leaves it at 0.
        final String _query = "\n"
                + "    UPDATE achievement_table\n"
                + "    SET notify_retry_count = notify_retry_count + 1\n"
                + "    WHERE profile_guid = ?\n"
                + "    AND notify_retry_count = ?\n"
                + "    AND name = ?\n"
                + "    ";
        return _query;
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by profile and name only. The number of rows removed comes back from
        // executeUpdateDelete in the delete method below.
        final String _query = "DELETE FROM achievement_table where profile_guid = ? AND name = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every entry of the array in one write transaction. If any bind or insert
   * throws, nothing is committed and the exception reaches the caller. An empty array commits an
   * empty transaction and writes nothing.
   */
  @Override
  public Object AuthFailureError(final AchievementEntry[] entries,
      Continuation<? super Unit> arg1) {
    // Passing true for inTransaction makes CoroutinesRoom.execute run the callable on Room's
    // transaction executor and suspend the caller until it returns. If the caller is already
    // inside a Room transaction, the callable joins it.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One explicit transaction around the whole array gives a single commit for all rows,
        // instead of one per row.
        db.beginTransaction();
        try {
          insertionAdapter.insert(entries);
          // Reached only when every insert returned normally. An exception skips this line, so
          // endTransaction rolls the batch back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on success and on failure alike. It commits only when the
          // transaction was marked successful just above, and otherwise rolls back.
          db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Runs the helper NoConnectionError.ParseError.ParseError with this DAO and the entries inside
   * one suspending transaction. Every DAO call the helper makes joins that transaction, so all of
   * its reads and writes commit together or not at all.
   */
  @Override
  public Object JSONException(final AchievementEntry[] entries,
      Continuation<? super Unit> arg1) {
    // withTransaction opens the transaction on Room's transaction dispatcher, invokes the lambda
    // with the continuation it provides, and commits only if the lambda completes without
    // throwing.
    return RoomDatabaseKt.withTransaction(db, (Function1<Continuation<? super Unit>, Object>)(__cont
            -> NoConnectionError.ParseError.ParseError(AchievementDaoImpl.this, entries, __cont)), arg1);
  }

  /**
   * Hands the profile, the current entries and the target state to the ParseError helper of
   * NoConnectionError.ParseError, again wrapped in withTransaction so that the helper's steps are
   * atomic as seen from other connections.
   */
  @Override
  public Object JSONException(final String profileGuid,
      final List<AchievementEntry> currentEntries, final int targetState,
      Continuation<? super Unit> arg3) {
    return RoomDatabaseKt.withTransaction(db,
        (Function1<Continuation<? super Unit>, Object>)(__cont -> NoConnectionError.ParseError.ParseError(AchievementDaoImpl.this, profileGuid, currentEntries, targetState, __cont)), arg3);
  }

  /**
   * Same transactional wrapper, but it delegates to the AuthFailureError helper of
   * NoConnectionError.ParseError with the locked entries and the target state. A failure anywhere
   * in the helper leaves the table as it was before the call.
   */
  @Override
  public Object ParseError(final String profileGuid,
      final List<AchievementEntry> lockedEntries, final int targetState,
      Continuation<? super Unit> arg3) {
    return RoomDatabaseKt.withTransaction(db, (Function1<Continuation<? super Unit>, Object>)(
        __cont -> NoConnectionError.ParseError.AuthFailureError(AchievementDaoImpl.this, profileGuid, lockedEntries, targetState, __cont)), arg3);
  }

  /**
   * Raises the unlock retry count of one row only if it still equals currentUnlockRetryCount. The
   * affected-row count from executeUpdateDelete is discarded, so the caller cannot tell whether
   * the compare matched.
   */
  @Override
  public Object NetworkError(final String profileGuid, final String name,
      final int currentUnlockRetryCount, Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. While this caller holds it, other
        // callers receive freshly compiled copies, so releasing it promptly keeps the shared one
        // reused.
        final SupportSQLiteStatement _stmt = unlockRetryStatement.acquire();
        // Binds follow the order of the WHERE clause: profile_guid, then the expected count, then
        // name. A null profile or name binds NULL, and because NULL = NULL is not true in SQL, no
        // row matches and nothing is updated.
        if (profileGuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, profileGuid);
        }
        // The row matches only when the stored count equals this argument, so a successful update
        // always stores exactly this argument plus one. For example, 4 becomes 5.
        _stmt.bindLong(2, currentUnlockRetryCount);
        if (name == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, name);
        }
        // The single UPDATE still gets its own transaction, so it is committed before the callable
        // returns and the suspend call resumes.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // The statement is released after endTransaction, so it goes back to the shared slot
          // only once the write has finished.
          unlockRetryStatement.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Counterpart of the unlock counter method for notify_retry_count. It uses the notify statement,
   * the same bind order (profile, expected count, name) and the same rule that only a matching
   * expected value raises the count by one.
   */
  @Override
  public Object AuthFailureError(final String profileGuid, final String name,
      final int currentNotifyRetryCount, Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired from the notify statement, not the unlock one. Mixing them up would raise the
        // wrong column with no error.
        final SupportSQLiteStatement _stmt = notifyRetryStatement.acquire();
        if (profileGuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, profileGuid);
        }
        _stmt.bindLong(2, currentNotifyRetryCount);
        if (name == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, name);
        }
        db.beginTransaction();
        try {
          // As with the unlock counter, the affected-row count is dropped, so a compare that does
          // not match and a successful increment look the same to the caller.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          notifyRetryStatement.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Deletes rows by profile and name and resumes with how many were removed. A pair that does not
   * exist, or a null argument (bound as NULL), gives 0.
   */
  @Override
  public Object NetworkError(final String profileGuid, final String name,
      Continuation<? super Integer> arg2) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Uses the shared delete statement. The finally block below releases it even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        if (profileGuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, profileGuid);
        }
        if (name == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, name);
        }
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the affected-row count. It is kept in a local variable so
          // it can be returned after the commit is marked.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // The statement is released after the transaction ends, the same order as in the counter
          // updates.
          deleteStatement.release(_stmt);
        }
      }
    }, arg2);
  }

  /**
   * Reports whether the table holds any row at all, for any profile. No profile filter is applied,
   * so one row from any profile makes it true.
   */
  @Override
  public Object NoConnectionError(Continuation<? super Boolean> arg0) {
    // EXISTS yields exactly one row holding 0 or 1, so reading a single column of a single row is
    // enough.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM achievement_table)";
    // The query comes from Room's pool with zero arguments and must be released after use; the
    // finally block below does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false for inTransaction: this read runs without an explicit transaction, on Room's query
    // executor.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          // getInt(0) != 0 turns the SQL 0 or 1 into a Boolean.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            // Fallback for a cursor with no rows. The EXISTS query always returns one row, so this
            // branch only guards the mapping.
            _result = false;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen in finally, so neither
          // leaks when reading the cursor throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * Loads the row for one profile and name, or resumes with null when none matches. LIMIT 1 caps
   * the result at one row even if several match.
   */
  @Override
  public Object ParseError(final String profileGuid, final String name,
      Continuation<? super AchievementEntry> arg2) {
    // No ORDER BY is given. If several rows matched, which one LIMIT 1 keeps would not be fixed by
    // this query.
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? AND name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound on the calling thread before the callable is scheduled. The callable
    // only runs the already-bound query.
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The cancellation signal is created per call, so cancelling one lookup does not affect any
    // other in flight.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<AchievementEntry>() {
      @Override
      @Nullable
      public AchievementEntry call() throws Exception {
        // DBUtil.query is called with maybeCopy false, so the live cursor is read directly and
        // must be closed in finally.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than by position.
          // getColumnIndexOrThrow throws if a column is missing, so a schema rename fails loudly
          // here instead of producing misread data.
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final AchievementEntry _result;
          // moveToFirst returning false means nothing matched, and the method resumes with null
          // instead of an entry.
          if (_cursor.moveToFirst()) {
            final String _tmpProfileGuid;
            // Each nullable text column is checked with isNull first and becomes a Java null; an
            // empty string stays an empty string.
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            // The three timestamps go through isNull before getLong, so a NULL timestamp becomes a
            // null Long rather than a number.
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            // The achievement_type value is read with getInt and no null check, and the converted
            // AchievementType is passed on as the converter returns it.
            final AchievementType _tmpRequest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpRequest = converter.AuthFailureError(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            // stat_threshold_value is read as a primitive long, matching the primitive bind on
            // insert.
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NetworkError _tmpRequest_1;
            final int _tmp_1;
            // The state integer is turned back into a NetworkError value. If the converter returns
            // null for the stored integer, the read fails with IllegalStateException and no entry
            // is returned.
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            _tmpRequest_1 = converter.NoConnectionError(_tmp_1);
            // This check makes the state of every returned entry non-null. A row whose state does
            // not convert is never handed to callers.
            if (_tmpRequest_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            }
            // The unlock and notify counters are read as plain ints, the same values the
            // conditional UPDATE statements compare against.
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            // Constructor arguments follow the same sixteen-column order as the insert binds, so
            // an entry read here can be inserted again unchanged.
            _result = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpRequest,_tmpStatName,_tmpStatThresholdValue,_tmpRequest_1,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
          } else {
            // No row means no entry: the suspend call resumes with null, which callers must
            // handle.
            _result = null;
          }
          return _result;
        } finally {
          // The pooled query is released here because this lookup runs only once, unlike the flow
          // queries further down.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  /**
   * Returns every row of one profile, newest remote_create_timestamp first. An unknown profile
   * gives an empty list, never null.
   */
  @Override
  public Object NoConnectionError(final String profileGuid,
      Continuation<? super List<AchievementEntry>> arg1) {
    // DESC ordering: create timestamps 100, 300 and 200 come back as 300, 200, 100. SQLite sorts
    // NULL below every value, so rows without a create timestamp come last under DESC.
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? ORDER BY remote_create_timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only execution with a per-call cancellation signal. The result list is built entirely
    // inside the callable, before the coroutine resumes.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public List<AchievementEntry> call() throws Exception {
        // The query sees rows committed before it runs. A write committed during the read is
        // picked up only by a later call.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          // getCount sizes the list up front. moveToNext then visits each row once, in the ORDER
          // BY sequence, and stops after the last.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final AchievementType _tmpRequest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpRequest = converter.AuthFailureError(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NetworkError _tmpRequest_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            _tmpRequest_1 = converter.NoConnectionError(_tmp_1);
            // One row whose state does not convert fails the whole list, not only that row.
            if (_tmpRequest_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpRequest,_tmpStatName,_tmpStatThresholdValue,_tmpRequest_1,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            // Items are appended in cursor order, so the list keeps the descending
            // create-timestamp order of the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are released together in finally, whether the mapping finished
          // or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Fetches the rows of one profile whose name appears in names. The SQL text depends on the list
   * size, so it is built for each call instead of being fixed.
   */
  @Override
  public Object NetworkError(final String profileGuid, final List<String> names,
      Continuation<? super List<AchievementEntry>> arg2) {
    // StringUtil supplies the builder, and appendPlaceholders writes one ? per list element,
    // separated by commas.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM achievement_table WHERE profile_guid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND name IN (");
    // With three names the SQL ends in name IN (?,?,?) and four arguments are needed: the profile
    // at index 1 and the names at indexes 2 to 4.
    final int _inputSize = names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of ? marks written above, or binding would run past
    // the acquired query's slots.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    // Names bind in list order starting at index 2. A null element binds NULL, which matches no
    // name. A duplicate name only repeats a value and does not duplicate result rows.
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // There is no ORDER BY, so rows come back in the order SQLite produces, not in the order of
    // names.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          // Each returned entry carries its own name, so callers can match results to requested
          // names without relying on order.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item_1;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final AchievementType _tmpRequest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpRequest = converter.AuthFailureError(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NetworkError _tmpRequest_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            _tmpRequest_1 = converter.NoConnectionError(_tmp_1);
            if (_tmpRequest_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item_1 = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpRequest,_tmpStatName,_tmpStatThresholdValue,_tmpRequest_1,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item_1);
          }
          // Names with no stored row are simply absent. The list can be shorter than names, or
          // empty.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  /**
   * Loads the rows of one profile in one state, ordered by unlock_timestamp ascending. The state
   * is compared as the raw integer the caller passes; it does not go through the converter.
   */
  @Override
  public Object ParseError(final String profileGuid, final int targetState,
      Continuation<? super List<AchievementEntry>> arg2) {
    // ORDER BY without a direction sorts ascending, so NULL unlock timestamps come first. With
    // timestamps null, 50 and 20 the order is null, 20, 50.
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY unlock_timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    // targetState is bound as a long and compared with the stored state integer. It must use the
    // converter's encoding, or no rows match.
    _statement.bindLong(_argIndex, targetState);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same mapping path as the other one-shot reads. Only the WHERE clause and the ORDER BY
    // differ.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          // The list is empty when the profile has no row in that state. Null is never returned.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final AchievementType _tmpRequest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpRequest = converter.AuthFailureError(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NetworkError _tmpRequest_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            _tmpRequest_1 = converter.NoConnectionError(_tmp_1);
            if (_tmpRequest_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpRequest,_tmpStatName,_tmpStatThresholdValue,_tmpRequest_1,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item);
          }
          // The list keeps ascending unlock_timestamp order, oldest unlock first.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  /**
   * Loads the rows of one profile in one state, oldest notification_timestamp first. Rows with no
   * notification timestamp sort ahead of all the others.
   */
  @Override
  public Object NoConnectionError(final String profileGuid, final int targetState,
      Continuation<? super List<AchievementEntry>> arg2) {
    // The explicit ASC gives the same order the default would. For example, 300, null and 100 sort
    // as null, 100, 300.
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY notification_timestamp ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    // The state argument uses the same integer encoding as the state column, as in the
    // unlock-ordered query.
    _statement.bindLong(_argIndex, targetState);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          // Rows are mapped exactly like the other state queries, so each entry carries its
          // notification timestamp as a nullable Long.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final AchievementType _tmpRequest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpRequest = converter.AuthFailureError(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NetworkError _tmpRequest_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            // An unconvertible state in any row aborts the whole list with IllegalStateException.
            _tmpRequest_1 = converter.NoConnectionError(_tmp_1);
            if (_tmpRequest_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpRequest,_tmpStatName,_tmpStatThresholdValue,_tmpRequest_1,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item);
          }
          // Returned after the loop. The finally block then closes the cursor and releases the
          // pooled query.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  /**
   * Emits the number of rows for one profile, and emits again after each write to
   * achievement_table. The flow stays cold until it is collected, and each collection runs the
   * count at least once.
   */
  @Override
  public Flow<Integer> NetworkError(final String profileGuid) {
    // COUNT(*) counts every row of the profile, whatever its state.
    final String _sql = "SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    // Only achievement_table is observed; writes to other tables do not start a new count. false
    // means each run happens outside an explicit transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"achievement_table"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // COUNT(*) always returns one row, so this 0 branch is only a fallback for an empty
            // cursor.
            _result = 0;
          }
          return _result;
        } finally {
          // Only the cursor closes after each run. The bound query stays alive because the flow
          // runs it again after the next table change.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected. Until then, the
      // flow may query again at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the number of a profile's rows whose state is in targetStates, again after every table
   * change. Each element is unboxed for bindLong, so the list must not contain nulls.
   */
  @Override
  public Flow<Integer> NoConnectionError(final String profileGuid,
      final List<Integer> targetStates) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN (");
    // With two target states the SQL ends in state IN (?,?), with the profile at index 1 and the
    // states at 2 and 3.
    final int _inputSize = targetStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    // The states are bound once, when the flow is created. Changing the caller's list afterwards
    // does not change later emissions.
    for (Integer _item : targetStates) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Every emission re-runs the same bound query, so the count tracks inserts, deletes and state
    // changes made through any of this DAO's writes.
    return CoroutinesRoom.createFlow(db, false, new String[] {"achievement_table"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the query is kept for the next one.
          _cursor.close();
        }
      }

      // The pooled query is released only on finalize, because the query lives as long as the
      // flow's callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the profile's rows whose state is in orderedStatesOne and re-emits after every table
   * change. Rows are sorted first by a rank from the first CASE, then by a timestamp from the
   * second CASE in descending order. The five lists shape filtering, ranking and tie-breaking
   * separately.
   */
  @Override
  public Flow<List<AchievementEntry>> NoConnectionError(final String profileGuid,
      final List<Integer> orderedStatesOne, final List<Integer> orderedStatesTwo,
      final List<Integer> orderedStatesThree, final List<Integer> orderedStatesFour,
      final List<Integer> orderedStatesFive) {
    // The SQL is built piece by piece because each IN list needs as many placeholders as its input
    // list has elements. The added newlines and spaces only lay the text out.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("    SELECT * FROM achievement_table");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHERE profile_guid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN (");
    // Only orderedStatesOne decides which rows are returned. The other lists affect order alone,
    // so a state missing from orderedStatesOne is excluded even if it appears in another list.
    final int _inputSize = orderedStatesOne.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ORDER BY");
    _stringBuilder.append("\n");
    _stringBuilder.append("        CASE");
    _stringBuilder.append("\n");
    // Rank CASE: states in orderedStatesTwo get 0, then orderedStatesThree 1, then
    // orderedStatesFour 2. A state in none of them gets NULL, which SQLite sorts before 0 in
    // ascending order. A state listed twice takes the first WHEN that matches.
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_1 = orderedStatesTwo.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_2 = orderedStatesThree.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_3 = orderedStatesFour.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") THEN 2");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END,");
    _stringBuilder.append("\n");
    // Second sort key, descending: states in orderedStatesTwo sort by unlock_timestamp, states in
    // orderedStatesFive by remote_create_timestamp, and any other state by NULL, which falls last
    // under DESC.
    _stringBuilder.append("        CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    // The second CASE reuses the states of the first ordering group.
    final int _inputSize_4 = orderedStatesTwo.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append(") THEN unlock_timestamp");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    // orderedStatesFive appears only in this WHEN. Its rows are ordered newest
    // remote_create_timestamp first within their rank.
    final int _inputSize_5 = orderedStatesFive.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(") THEN remote_create_timestamp");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END DESC");
    _stringBuilder.append("\n");
    final String _sql = _stringBuilder.toString();
    // The argument count is the profile plus every placeholder written above, including the second
    // copy of orderedStatesTwo. With list sizes One 3, Two 1, Three 1, Four 1 and Five 1, it is 1
    // + 3 + 1 + 1 + 1 + 1 + 1 = 9.
    final int _argCount = 1 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    // Each group's first index is recomputed from the sizes of the groups before it, matching the
    // placeholder order in the SQL text. In the example, One binds indexes 2 to 4, Two 5, Three 6,
    // Four 7, Two again 8, and Five 9.
    _argIndex = 2;
    for (Integer _item : orderedStatesOne) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Starting each group from a computed index keeps the binding correct even if an earlier list
    // is empty: a group of size 0 simply adds nothing.
    _argIndex = 2 + _inputSize;
    for (Integer _item_1 : orderedStatesTwo) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    for (Integer _item_2 : orderedStatesThree) {
      _statement.bindLong(_argIndex, _item_2);
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2;
    for (Integer _item_3 : orderedStatesFour) {
      _statement.bindLong(_argIndex, _item_3);
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    // This pass fills the placeholders of the unlock_timestamp WHEN, so the same values occupy two
    // index ranges.
    for (Integer _item_4 : orderedStatesTwo) {
      _statement.bindLong(_argIndex, _item_4);
      _argIndex ++;
    }
    // The last group starts after all five earlier ranges, including the repeated orderedStatesTwo
    // range counted by _inputSize_4.
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    for (Integer _item_5 : orderedStatesFive) {
      _statement.bindLong(_argIndex, _item_5);
      _argIndex ++;
    }
    // Like the counting flows, this observes achievement_table only and re-runs the whole ordered
    // query on every change. Each emission is a complete new list, not a delta.
    return CoroutinesRoom.createFlow(db, false, new String[] {"achievement_table"}, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          // The list follows cursor order, which is the two-key CASE ordering above.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item_6;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final AchievementType _tmpRequest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpRequest = converter.AuthFailureError(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NetworkError _tmpRequest_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            // A state the converter cannot map aborts this emission with IllegalStateException.
            // Collectors of the flow receive the exception.
            _tmpRequest_1 = converter.NoConnectionError(_tmp_1);
            if (_tmpRequest_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item_6 = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpRequest,_tmpStatName,_tmpStatThresholdValue,_tmpRequest_1,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item_6);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query with its bound lists is kept for later
          // runs.
          _cursor.close();
        }
      }

      // All bound list values stay held by the pooled query until this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live counterpart of the one-shot state query: the same filter and ascending unlock_timestamp
   * order, emitted as a flow that re-queries after each change to achievement_table.
   */
  @Override
  public Flow<List<AchievementEntry>> ParseError(final String profileGuid,
      final int targetState) {
    // Ascending order puts rows without an unlock timestamp first, then the oldest unlocks.
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY unlock_timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, targetState);
    // Observes achievement_table only. A new state written by an insert or by a helper transaction
    // triggers a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"achievement_table"}, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final AchievementType _tmpRequest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpRequest = converter.AuthFailureError(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NetworkError _tmpRequest_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            _tmpRequest_1 = converter.NoConnectionError(_tmp_1);
            if (_tmpRequest_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpRequest,_tmpStatName,_tmpStatThresholdValue,_tmpRequest_1,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each emission, while the statement stays bound for the next
          // re-query.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is finalized, matching the other
      // flows.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read with an explicit ASC. It gives the same rows in the same order as the earlier
   * state query, whose ORDER BY unlock_timestamp is ascending by default.
   */
  @Override
  public Object AuthFailureError(final String profileGuid, final int targetState,
      Continuation<? super List<AchievementEntry>> arg2) {
    // The profile and state filter are the same as in the flow version. Only the delivery differs:
    // a single list instead of repeated emissions.
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY unlock_timestamp ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, targetState);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once with a cancellation signal and resumes with the full list, empty when nothing
    // matches.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final AchievementType _tmpRequest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpRequest = converter.AuthFailureError(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NetworkError _tmpRequest_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            _tmpRequest_1 = converter.NoConnectionError(_tmp_1);
            if (_tmpRequest_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpRequest,_tmpStatName,_tmpStatThresholdValue,_tmpRequest_1,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released after the single run, unlike the flow version, which holds its query until
          // finalize.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  /**
   * Lists each profile_guid that has at least one row, once each. There is no ORDER BY, and an
   * empty table gives an empty list.
   */
  @Override
  public Object JSONException(Continuation<? super List<String>> arg0) {
    // DISTINCT collapses the rows of the same profile into a single value, so three achievements
    // for one profile yield that profile once.
    final String _sql = "SELECT DISTINCT profile_guid FROM achievement_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count, which equals the number of distinct
          // profiles.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only column in the result. A NULL profile_guid would be added as a
            // null element.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          // The list is returned before finally runs, and finally then closes the cursor and
          // releases the query.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * Returns an empty list, so no externally provided type converter is required. The converter
   * used here is built in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
