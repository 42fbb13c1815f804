/*
 * Implements the social DAO over Room's SQLiteConnection API. Writes go through one INSERT OR
 * REPLACE adapter, one-off reads through performSuspending, and live reads through createFlow,
 * which re-runs its query whenever Room reports that the listed tables changed. Every read ends in
 * readEntries, which binds arguments by type and rebuilds SocialPlayerEntry rows by column name,
 * so queries must select columns named as in profileSocialData. The notification queries share an
 * SQL builder and an argument builder that must stay in step, since the placeholder count depends
 * on the invite relationship list.
 */
package com.netflix.games.social.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.notification.SocialNotificationData
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * What Room's compiler would generate for SocialDao over profileSocialData: relationship and
 * presence are stored by name, the notification state and the evidences through
 * SocialTypeConverters.
 */
internal class SocialDao_Impl(private val database: RoomDatabase) : SocialDao {
    /**
     * One converter instance handles both writing and reading notification states and evidences,
     * so stored values round-trip through the same mapping.
     */
    private val converters = SocialTypeConverters()

    private val insertAdapter = object : EntityInsertAdapter<SocialPlayerEntry>() {
        // With OR REPLACE, a row that conflicts with an existing one on a unique key replaces it
        // instead of failing, so insertEntry also serves as an update.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `profileSocialData` (`profileUcid`,`ucid`,`handle`,`avatarUrl`,`relationship`,`notificationState`,`presence`,`presenceLatestTimestamp`,`presenceAppTitle`,`presenceAppId`,`playerBlockedTimestamp`,`socialEvidences`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        // Indexes follow the column list in createQuery one to one; adding a column means changing
        // both of them and the reader in readEntries.
        override fun bind(statement: SQLiteStatement, entity: SocialPlayerEntry) {
            statement.bindText(1, entity.profileUcid)
            statement.bindText(2, entity.ucid)
            statement.bindTextOrNull(3, entity.handle)
            statement.bindTextOrNull(4, entity.avatarUrl)
            // Enums are stored by name, so renaming a SocialRelationship or PresenceStatus
            // constant leaves older rows unreadable by valueOf.
            statement.bindText(5, entity.relationship.name)
            // The notification state is stored as the converter's integer, widened to a long for
            // binding.
            statement.bindLong(6, converters.fromSocialNotificationState(entity.notificationState).toLong())
            statement.bindText(7, entity.presence.name)
            statement.bindLongOrNull(8, entity.presenceLatestTimestamp)
            statement.bindTextOrNull(9, entity.presenceAppTitle)
            // The Int app id is widened to a long; readEntries narrows it back with toInt.
            statement.bindLongOrNull(10, entity.presenceAppId?.toLong())
            statement.bindLongOrNull(11, entity.playerBlockedTimestamp)
            statement.bindText(12, converters.toSocialEvidenceList(entity.socialEvidences))
        }
    }

    override fun insertEntry(socialPlayerEntry: SocialPlayerEntry) {
        // A write-mode call wrapped in a transaction, blocking the calling thread until the row is
        // stored.
        performBlocking(database, false, true) { connection -> insertAdapter.insert(connection, socialPlayerEntry) }
    }

    /**
     * Emits null while no row matches, then re-emits each time profileSocialData is invalidated.
     */
    override fun getEntryFlow(profileUcid: String, entryUcid: String): Flow<SocialPlayerEntry?> =
        createFlow(database, false, TABLES) { it.readEntries(BY_UCID, profileUcid, entryUcid).firstOrNull() }

    /**
     * Read-only and outside a transaction; returns null when the profile has no row for that ucid.
     */
    override suspend fun getEntry(profileUcid: String, entryUcid: String): SocialPlayerEntry? =
        performSuspending(database, true, false) { it.readEntries(BY_UCID, profileUcid, entryUcid).firstOrNull() }

    override fun getEntryByHandleFlow(profileUcid: String, entryHandle: String): Flow<SocialPlayerEntry?> =
        createFlow(database, false, TABLES) {
            it.readEntries("SELECT * FROM profileSocialData WHERE profileUcid = ? AND handle = ?", profileUcid, entryHandle).firstOrNull()
        }

    override suspend fun getEntriesByRelationship(profileUcid: String, socialRelationship: List<SocialRelationship>): List<SocialPlayerEntry> {
        val sql = StringBuilder("SELECT * FROM profileSocialData WHERE profileUcid = ? AND relationship IN (")
        // One placeholder per relationship, bound below by name; for [CONNECTED, BLOCKED] the
        // clause reads IN (?,?) with the two names.
        appendPlaceholders(sql, socialRelationship.size)
        sql.append(") ORDER BY profileSocialData.ucid DESC")
        return performSuspending(database, true, false) {
            it.readEntries(sql.toString(), profileUcid, *socialRelationship.map { r -> r.name }.toTypedArray())
        }
    }

    override fun getEntriesByRelationshipFlow(profileUcid: String, relationshipStates: SocialRelationship): Flow<List<SocialPlayerEntry>> =
        createFlow(database, false, TABLES) {
            // profileUcid is bound twice, once for the inner selection and once for the outer
            // filter; the single IN placeholder takes the relationship's name.
            it.readEntries(
                "SELECT * FROM profileSocialData JOIN (SELECT * FROM profileSocialData WHERE profileUcid = ?) AS currentData " +
                    "WHERE profileSocialData.ucid = currentData.ucid AND profileSocialData.profileUcid = ? AND profileSocialData.relationship IN (?) " +
                    "ORDER BY profileSocialData.ucid DESC",
                profileUcid, profileUcid, relationshipStates.name,
            )
        }

    /**
     * Placeholders here must match notificationsArgs item for item: two profile ids, one per
     * invite relationship, then the invite state, the accepted relationship twice and the accepted
     * state. With two invite relationships, that makes eight values.
     */
    private fun notificationsSql(inviteCount: Int): String {
        val sql = StringBuilder(
            "SELECT * FROM profileSocialData JOIN (SELECT * FROM profileSocialData WHERE profileUcid = ?) AS currentData " +
                "WHERE profileSocialData.ucid = currentData.ucid AND profileSocialData.profileUcid = ? " +
                "AND ((profileSocialData.relationship IN (",
        )
        appendPlaceholders(sql, inviteCount)
        sql.append(
            ") AND profileSocialData.notificationState = ?) OR (profileSocialData.relationship = ? AND currentData.relationship = ? " +
                "AND profileSocialData.notificationState = ?)) ORDER BY profileSocialData.ucid DESC",
        )
        return sql.toString()
    }

    /**
     * States are passed as converter numbers, so readEntries binds them as integers, matching how
     * bind stores them; relationships are passed as names.
     */
    private fun notificationsArgs(
        profileUcid: String,
        inviteRelationship: List<SocialRelationship>,
        inviteNotificationState: SocialNotificationState,
        acceptedRelationship: SocialRelationship,
        acceptedNotificationState: SocialNotificationState,
    ): Array<Any> = (
        listOf<Any>(profileUcid, profileUcid) + inviteRelationship.map { it.name } + listOf<Any>(
            converters.fromSocialNotificationState(inviteNotificationState),
            acceptedRelationship.name,
            acceptedRelationship.name,
            converters.fromSocialNotificationState(acceptedNotificationState),
        )
        ).toTypedArray()

    override suspend fun getNotificationsInternal(
        profileUcid: String,
        inviteRelationship: List<SocialRelationship>,
        inviteNotificationState: SocialNotificationState,
        acceptedRelationship: SocialRelationship,
        acceptedNotificationState: SocialNotificationState,
    ): List<SocialPlayerEntry> {
        val args = notificationsArgs(profileUcid, inviteRelationship, inviteNotificationState, acceptedRelationship, acceptedNotificationState)
        return performSuspending(database, true, false) { it.readEntries(notificationsSql(inviteRelationship.size), *args) }
    }

    override fun getNotificationsInternalFlow(
        profileUcid: String,
        inviteRelationship: List<SocialRelationship>,
        inviteNotificationState: SocialNotificationState,
        acceptedRelationship: SocialRelationship,
        acceptedNotificationState: SocialNotificationState,
    ): Flow<List<SocialPlayerEntry>> {
        // The arguments are fixed when the flow is created, so each re-run after an invalidation
        // binds the same values.
        val args = notificationsArgs(profileUcid, inviteRelationship, inviteNotificationState, acceptedRelationship, acceptedNotificationState)
        return createFlow(database, false, TABLES) { it.readEntries(notificationsSql(inviteRelationship.size), *args) }
    }

    override suspend fun getUnacknowledgedNotifications(
        profileUcid: String,
        notifiedIncomingInvites: SocialNotificationState,
        notifiedOutgoingInvites: SocialNotificationState,
    ): List<SocialPlayerEntry> = performSuspending(database, true, false) {
        // The quoted literals match stored enum names. The first state applies to incoming
        // invites, and the second to CONNECTED rows whose joined row is also CONNECTED.
        it.readEntries(
            "SELECT * FROM profileSocialData JOIN (SELECT * FROM profileSocialData WHERE profileUcid = ?) AS currentData " +
                "WHERE profileSocialData.ucid = currentData.ucid AND profileSocialData.profileUcid = ? " +
                "AND ((profileSocialData.relationship = 'INCOMING_INVITE' AND profileSocialData.notificationState == ?) " +
                "OR (profileSocialData.relationship = 'CONNECTED' AND currentData.relationship = 'CONNECTED' AND profileSocialData.notificationState == ?)) " +
                "ORDER BY profileSocialData.ucid DESC",
            profileUcid, profileUcid,
            converters.fromSocialNotificationState(notifiedIncomingInvites),
            converters.fromSocialNotificationState(notifiedOutgoingInvites),
        )
    }

    override suspend fun getAll(): List<SocialPlayerEntry> =
        performSuspending(database, true, false) { it.readEntries("SELECT * FROM profileSocialData") }

    override suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry> =
        performSuspending(database, true, false) {
            it.readEntries("SELECT * FROM profileSocialData WHERE profileUcid = ? ORDER BY ucid DESC", profileUcid)
        }

    override suspend fun hasEntries(): Boolean = performSuspending(database, true, false) { connection ->
        val stmt = connection.prepare("SELECT count(*) FROM profileSocialData")
        try {
            // count(*) always yields one row, so step() is true and the answer turns on whether
            // that count is zero.
            stmt.step() && stmt.getLong(0).toInt() != 0
        } finally {
            stmt.close()
        }
    }

    override fun getSocialPlayerEntryFlow(playerId: String): Flow<SocialPlayerEntry?> =
        createFlow(database, false, arrayOf("socialplayerentry")) {
            it.readEntries("SELECT * FROM socialplayerentry where playerId=?", playerId).firstOrNull()
        }

    override fun getSocialPlayerEntryByHandleFlow(handle: String): Flow<SocialPlayerEntry?> =
        createFlow(database, false, arrayOf("socialplayerentry")) {
            it.readEntries("SELECT * FROM socialplayerentry where handle=?", handle).firstOrNull()
        }

    override fun getSocialPlayersEntryFlow(): Flow<List<SocialPlayerEntry>> =
        createFlow(database, false, arrayOf("socialplayerentry")) { it.readEntries("SELECT * FROM socialplayerentry") }

    /**
     * Only the two notify states become notifications, typed by which one was set; every other row
     * is dropped by mapNotNull.
     */
    override fun getNotificationListFlow(): Flow<List<SocialNotificationData>> =
        createFlow(database, false, arrayOf("socialplayernotification")) { connection ->
            connection.readEntries("SELECT * FROM socialplayernotification").mapNotNull { entry ->
                when (entry.notificationState) {
                    SocialNotificationState.NOTIFY_ON_INCOMING_INVITE -> SocialNotificationData(entry.toSocialPlayer(), com.netflix.games.social.notification.NotificationType.INCOMING_INVITE)
                    SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED -> SocialNotificationData(entry.toSocialPlayer(), com.netflix.games.social.notification.NotificationType.OUTGOING_INVITE_ACCEPTED)
                    else -> null
                }
            }
        }

    /** Binds the arguments in order (text, or integer for numbers) and reads every row. */
    private fun SQLiteConnection.readEntries(sql: String, vararg args: Any): List<SocialPlayerEntry> {
        val stmt = prepare(sql)
        try {
            // Numbers bind as integers and any other argument as its toString text; binding
            // indexes are one-based.
            args.forEachIndexed { index, arg ->
                if (arg is Number) stmt.bindLong(index + 1, arg.toLong()) else stmt.bindText(index + 1, arg.toString())
            }
            // Joined queries return the columns twice; the first of each name is profileSocialData's.
            val names = (0 until stmt.getColumnCount()).map { stmt.getColumnName(it) }
            // require throws IllegalArgumentException when a query lacks a column the entry needs,
            // which ends the read without returning a partial list.
            fun col(name: String): Int = names.indexOf(name).also { require(it >= 0) { "column $name not found" } }
            val result = mutableListOf<SocialPlayerEntry>()
            // Each step moves to the next row, and step() returning false ends the list, which is
            // empty when nothing matched. An unknown relationship or presence name makes valueOf
            // throw.
            while (stmt.step()) {
                result.add(
                    SocialPlayerEntry(
                        profileUcid = stmt.getText(col("profileUcid")),
                        ucid = stmt.getText(col("ucid")),
                        handle = stmt.textOrNull(col("handle")),
                        avatarUrl = stmt.textOrNull(col("avatarUrl")),
                        relationship = SocialRelationship.valueOf(stmt.getText(col("relationship"))),
                        notificationState = converters.toSocialNotificationState(stmt.getLong(col("notificationState")).toInt()),
                        presence = PresenceStatus.valueOf(stmt.getText(col("presence"))),
                        presenceLatestTimestamp = stmt.longOrNull(col("presenceLatestTimestamp")),
                        presenceAppTitle = stmt.textOrNull(col("presenceAppTitle")),
                        presenceAppId = stmt.longOrNull(col("presenceAppId"))?.toInt(),
                        playerBlockedTimestamp = stmt.longOrNull(col("playerBlockedTimestamp")),
                        socialEvidences = converters.fromSocialEvidenceList(stmt.getText(col("socialEvidences"))),
                    ),
                )
            }
            return result
        } finally {
            // Closing in finally releases the statement even when binding, a column lookup or
            // valueOf throws.
            stmt.close()
        }
    }

    /**
     * These four helpers map Kotlin null to SQL NULL and back for the nullable columns.
     */
    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) = if (value == null) bindNull(index) else bindText(index, value)

    private fun SQLiteStatement.bindLongOrNull(index: Int, value: Long?) = if (value == null) bindNull(index) else bindLong(index, value)

    private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

    private fun SQLiteStatement.longOrNull(index: Int): Long? = if (isNull(index)) null else getLong(index)

    companion object {
        // Room invalidation keys for the live reads: a write to profileSocialData re-runs each
        // flow built with this array.
        private val TABLES = arrayOf("profileSocialData")
        private const val BY_UCID = "SELECT * FROM profileSocialData WHERE profileUcid = ? AND ucid = ?"

        // Lists no converter classes; this DAO creates its own SocialTypeConverters instead of
        // receiving one.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
