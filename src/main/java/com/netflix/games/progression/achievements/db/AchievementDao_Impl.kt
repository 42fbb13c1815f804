/*
 * Implements AchievementDao over Room's SQLite connection API. Each suspend call runs its block on
 * one connection through performSuspending: reads are read-only with no transaction, and writes
 * run inside a transaction. Each Flow comes from createFlow, which re-runs its query whenever
 * achievement_table is invalidated. Arguments are bound by position through bindAll, and an IN
 * list gets one placeholder per value from inList. readEntries finds columns by name, so column
 * order in the table does not matter, and every prepared statement is closed in a finally block.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * What Room's compiler would generate for AchievementDao: the enum columns go through
 * AchievementConverters (state by code, type by ordinal) and are read back the same way.
 */
internal class AchievementDao_Impl(private val database: RoomDatabase) : AchievementDao {
    internal val converter = AchievementConverters()

    private val insertAdapter = CompositeMetricsInsertAdapter(this)

    /**
     * The whole vararg batch is one transaction, so a failure partway through rolls back every row
     * of that call.
     */
    override suspend fun upsertAll(vararg entries: AchievementEntry) =
        performSuspending(database, false, true) { insertAdapter.insert(it, entries) }

    /**
     * In SQLite a NULL remote_create_timestamp sorts below every value, so under DESC those
     * entries come last.
     */
    override suspend fun entriesByName(profileGuid: String): List<AchievementEntry> =
        performSuspending(database, true, false) { it.readEntries(BY_PROFILE, profileGuid) }

    override suspend fun entriesWithNames(profileGuid: String, names: List<String>): List<AchievementEntry> =
        performSuspending(database, true, false) {
            // With names ["a", "b"] the SQL ends "name IN (?,?)", and profileGuid, "a" and "b"
            // bind to positions 1 to 3. An empty list leaves "IN ()", which SQLite accepts and
            // which matches no row.
            it.readEntries(inList("SELECT * FROM achievement_table WHERE profile_guid = ? AND name IN (", names.size, ")"), profileGuid, *names.toTypedArray())
        }

    override suspend fun entriesWithStates(profileGuid: String, states: List<Int>): List<AchievementEntry> =
        performSuspending(database, true, false) {
            // The Int state codes are Numbers, so bindAll binds them as integers and they match
            // the INTEGER state column. Rows with a NULL unlock_timestamp sort first under ASC.
            it.readEntries(inList("SELECT * FROM achievement_table WHERE profile_guid = ? AND state IN (", states.size, ") ORDER BY unlock_timestamp ASC"),
                profileGuid, *states.toTypedArray())
        }

    /**
     * Emits the profile's whole list again after every write to achievement_table, in the same
     * order as entriesByName.
     */
    override fun entriesFlow(profileGuid: String): Flow<List<AchievementEntry>> =
        createFlow(database, false, TABLES) { it.readEntries(BY_PROFILE, profileGuid) }

    override fun countByProfile(profileGuid: String): Flow<Int> =
        createFlow(database, false, TABLES) { it.readCount("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? ", profileGuid) }

    override fun countByStates(profileGuid: String, states: List<Int>): Flow<Int> =
        createFlow(database, false, TABLES) {
            it.readCount(inList("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? AND state IN (", states.size, ")"), profileGuid, *states.toTypedArray())
        }

    override suspend fun deleteEntry(profileGuid: String, name: String): Int =
        performSuspending(database, false, true) {
            // The DELETE and the changes() read share one connection and transaction, so the count
            // covers only this DELETE: 1 when the (profile_guid, name) key matched, else 0.
            it.execute("DELETE FROM achievement_table where profile_guid = ? AND name = ?", profileGuid, name)
            it.readCount("SELECT changes()")
        }

    override suspend fun incrementUnlockRetry(profileGuid: String, state: Int, name: String) =
        performSuspending(database, false, true) {
            // The state test means a row whose state has moved on is left alone. No matching row
            // is a silent no-op.
            it.execute(
                "UPDATE achievement_table SET unlock_retry_count = unlock_retry_count + 1 WHERE profile_guid = ? AND state = ? AND name = ?",
                profileGuid, state, name)
        }

    override suspend fun profileGuids(): List<String> =
        performSuspending(database, true, false) { connection ->
            val stmt = connection.prepare("SELECT DISTINCT profile_guid FROM achievement_table")
            try {
                buildList { while (stmt.step()) add(stmt.getText(0)) }
            } finally {
                stmt.close()
            }
        }

    /**
     * For size 3, "… IN (" becomes "… IN (?,?,?" before the tail is appended.
     */
    private fun inList(head: String, size: Int, tail: String): String =
        StringBuilder(head).also { appendPlaceholders(it, size) }.append(tail).toString()

    /**
     * SQLite parameters are 1-based, hence index + 1. Any non-Number is bound as its toString
     * text.
     */
    private fun SQLiteStatement.bindAll(args: Array<out Any>) = args.forEachIndexed { index, arg ->
        if (arg is Number) bindLong(index + 1, arg.toLong()) else bindText(index + 1, arg.toString())
    }

    private fun SQLiteConnection.execute(sql: String, vararg args: Any) {
        val stmt = prepare(sql)
        try {
            stmt.bindAll(args)
            // One step runs the statement; any rows it returns are ignored.
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    private fun SQLiteConnection.readCount(sql: String, vararg args: Any): Int {
        val stmt = prepare(sql)
        try {
            stmt.bindAll(args)
            // Reads the first column of the first row, or 0 when there is no row. A Long above Int
            // range wraps in toInt.
            return if (stmt.step()) stmt.getLong(0).toInt() else 0
        } finally {
            stmt.close()
        }
    }

    /** Binds the arguments in order (text, or integer for numbers) and reads every row. */
    private fun SQLiteConnection.readEntries(sql: String, vararg args: Any): List<AchievementEntry> {
        val stmt = prepare(sql)
        try {
            stmt.bindAll(args)
            // Column names are read once per query, and col looks each one up by name for every
            // row.
            val names = (0 until stmt.getColumnCount()).map { stmt.getColumnName(it) }
            // A column missing from the result throws IllegalArgumentException instead of reading
            // the wrong index.
            fun col(name: String): Int = names.indexOf(name).also { require(it >= 0) { "column $name not found" } }
            val result = mutableListOf<AchievementEntry>()
            while (stmt.step()) {
                // The type is stored by ordinal and the state by code. An ordinal out of range, or
                // a code missing from byCodeMap, throws and fails the whole read.
                result.add(
                    AchievementEntry(
                        profileGuid = stmt.getText(col("profile_guid")),
                        name = stmt.getText(col("name")),
                        title = stmt.textOrNull(col("title")),
                        lockedDescription = stmt.textOrNull(col("locked_description")),
                        unlockedDescription = stmt.textOrNull(col("unlocked_description")),
                        lockedIconUrl = stmt.textOrNull(col("locked_icon_url")),
                        unlockedIconUrl = stmt.textOrNull(col("unlocked_icon_url")),
                        unlockTimestamp = stmt.longOrNull(col("unlock_timestamp")),
                        notificationTimestamp = stmt.longOrNull(col("notification_timestamp")),
                        remoteCreateTimestamp = stmt.longOrNull(col("remote_create_timestamp")),
                        achievementType = AchievementType.entries[stmt.getLong(col("achievement_type")).toInt()],
                        statName = stmt.textOrNull(col("stat_name")),
                        statThresholdValue = stmt.getLong(col("stat_threshold_value")),
                        state = AchievementUnlockState.byCodeMap.getValue(stmt.getLong(col("state")).toInt()),
                        unlockRetryCount = stmt.getLong(col("unlock_retry_count")).toInt(),
                        notifyRetryCount = stmt.getLong(col("notify_retry_count")).toInt(),
                        lockedSortOrder = stmt.getLong(col("locked_sort_order")).toInt(),
                    ),
                )
            }
            return result
        } finally {
            stmt.close()
        }
    }

    /**
     * The NULL check keeps a NULL column as null instead of reading it as a value.
     */
    private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

    private fun SQLiteStatement.longOrNull(index: Int): Long? = if (isNull(index)) null else getLong(index)

    companion object {
        private val TABLES = arrayOf("achievement_table")
        // entriesByName and entriesFlow share this query, so both return the same order.
        private const val BY_PROFILE = "SELECT * FROM achievement_table WHERE profile_guid = ? ORDER BY remote_create_timestamp DESC"

        // Conversions are done inline in readEntries, so the DAO asks Room for no type converters.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
