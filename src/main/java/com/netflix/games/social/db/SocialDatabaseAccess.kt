/*
 * Keeps an encrypted Room database of social player entries behind one lazily opened instance and
 * sends nearly every read and write through its socialPlayerDao(). Each data method starts with
 * accessDatabase(). That call opens the database on the IO dispatcher under a mutex, so callers
 * need no separate open step. close() drops the instance, and the next access reopens it. User
 * actions such as block, invite, reject, remove and report work out a new relationship from the
 * entry's current one and write the whole entry back. Server lists, notification acknowledgements
 * and real-time events are passed to the DAO together with the event handler and the current-game
 * provider.
 */
package com.netflix.games.social.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.network.SocialPlayerServerEntry as ServerSocialPlayer
import com.netflix.games.social.notification.SocialNotificationData as SocialNotification
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * currentGameIdProvider returns null by default and is never called here; it is only passed on to
 * the DAO methods that apply server, notification and real-time updates.
 */
internal class SocialDatabaseManager(
    private val context: Context,
    private val socialEventHandler: SocialEventHandler,
    private val currentGameIdProvider: suspend () -> Int? = { null },
) : SocialDatabaseEventsApi, SocialDbServiceApi {
    private val databaseName = "social_db"
    private val dbEncryptionKeyName = "social_db_encryption_key"

    // Null until the first accessDatabase() call and again after close(); it is only read or
    // written while the mutex is held.
    private var socialDatabase: SocialDatabase? = null
    // Created eagerly with the key name; createDatabase applies its configure extension to the
    // Room builder.
    private val databaseSecurity = SqlCipherConfig(context, dbEncryptionKeyName)

    private val mutex = Mutex()
    // The dispatcher switch comes before the lock, so callers on any dispatcher can use this, and
    // the database is always built on an IO thread.
    private suspend fun accessDatabase(): SocialDatabase {
        return withContext(Dispatchers.IO) {
            // Lazily opens the database once; the mutex guards concurrent first access.
            mutex.withLock {
                socialDatabase ?: createDatabase(context).also { socialDatabase = it }
            }
        }
    }

    /**
     * Build the Room database instance.
     */
    private fun createDatabase(context: Context): SocialDatabase {
        // with(databaseSecurity) brings configure() into scope on the builder. Destructive
        // migration is added after it, so a schema change with no migration path drops the stored
        // data instead of failing the open.
        return with(databaseSecurity) {
            Room.databaseBuilder(
                context,
                SocialDatabase::class.java,
                databaseName
            ).configure()
        }.fallbackToDestructiveMigration(true)
            .build()
    }

    /** Suspends until the social database is open (the first access opens it). */
    suspend fun awaitUntilAvailable() {
        accessDatabase()
    }

    /**
     * Blocks the calling thread until the database has been reset.
     */
    @Throws(InterruptedException::class)
    fun resetDatabase() {
        // runBlocking holds the calling thread for a possible first open as well as the clear. The
        // instance stays open afterwards, so later calls reuse it.
        runBlocking {
            accessDatabase().clearAllTables()
        }
    }

    /**
     * Blocks the calling thread until the database has been closed.
     */
    @Throws(InterruptedException::class)
    fun close() {
        runBlocking {
            // Takes the same mutex as accessDatabase, so it cannot interleave with a first open.
            // Setting the field to null lets the next access build a fresh instance.
            mutex.withLock {
                socialDatabase?.close()
                socialDatabase = null
            }
        }
    }

    suspend fun printDbForLog(profileUcid: String?, source: String? = null) {
        // A null profile returns before accessDatabase(), so logging never opens the database in
        // that case.
        if (profileUcid == null) return
        val entries = accessDatabase().socialPlayerDao().getAllEntries(profileUcid)
        Log.d(TAG, "------------------------------------------------")
        Log.d(
            TAG,
            "CurrentProfile: $profileUcid, entries.size = ${entries.size}, source = $source"
        )
        entries.forEach {
            Log.d(
                TAG,
                it.ucid + " : " + it.handle + " - " + it.relationship + ", " + it.notificationState + "  <--  " + it.profileUcid + " "
            )
        }
    }

    // scrubToDefault() runs before the copy, and BLOCKED is set directly whatever the current
    // relationship is. This differs from invite and accept, which derive the value through
    // onRelationshipEvent.
    suspend fun blockPlayer(entry: SocialPlayerEntry) {
        accessDatabase().socialPlayerDao()
            .insertEntry(
                entry.scrubToDefault()
                    .copy(relationship = SocialRelationship.BLOCKED)
            )
    }

    // Like blockPlayer, this sets NONE directly instead of deriving it from the current
    // relationship.
    suspend fun unblockPlayer(entry: SocialPlayerEntry) {
        accessDatabase().socialPlayerDao()
            .insertEntry(
                entry.scrubToDefault()
                    .copy(relationship = SocialRelationship.NONE)
            )
    }

    suspend fun invitePlayer(entry: SocialPlayerEntry) {
        // The entry is not scrubbed here; only its relationship changes, to whatever the current
        // relationship yields for an OUTGOING_INVITE event.
        val newRel = entry.relationship.onRelationshipEvent(
            SocialRelationship.OUTGOING_INVITE
        )
        accessDatabase().socialPlayerDao()
            .insertEntry(entry.copy(relationship = newRel))
    }

    suspend fun acceptIncomingInvite(entry: SocialPlayerEntry) {
        val newRel = entry.relationship.onRelationshipEvent(
            SocialRelationship.CONNECTED
        )
        accessDatabase().socialPlayerDao()
            .insertEntry(entry.copy(relationship = newRel))
    }

    suspend fun rejectPlayerInvite(entry: SocialPlayerEntry) {
        // The relationship is computed first because the new notification state is derived from
        // it.
        val newRel = entry.relationship.onRejectInvite()
        val newNotificationStatus = entry.notificationState.onRejectInvite(newRel)
        accessDatabase().socialPlayerDao()
            .insertEntry(
                entry.scrubToDefault()
                    .copy(
                        relationship = newRel,
                        notificationState = newNotificationStatus
                    )
            )
    }

    // Scrubs the entry and derives the relationship from a NONE event; reportPlayer below does the
    // same writes.
    suspend fun removeFriendship(entry: SocialPlayerEntry) {
        val newRel = entry.relationship.onRelationshipEvent(
            SocialRelationship.NONE
        )
        accessDatabase().socialPlayerDao()
            .insertEntry(
                entry.scrubToDefault()
                    .copy(relationship = newRel)
            )
    }

    // Applies the same relationship transition and scrub as removeFriendship.
    suspend fun reportPlayer(entry: SocialPlayerEntry) {
        val newRel = entry.relationship.onRelationshipEvent(
            SocialRelationship.NONE
        )
        accessDatabase().socialPlayerDao()
            .insertEntry(
                entry.scrubToDefault().copy(relationship = newRel)
            )
    }

    override suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry> =
        accessDatabase().socialPlayerDao().getAllEntries(profileUcid)

    override suspend fun printDb(currentProfile: UserProfile) {
        accessDatabase().socialPlayerDao().printAll(currentProfile)
    }

    // Emits the DAO once, so the database opens only when a flow is collected. flatMapConcat then
    // switches to the DAO's own query flow for the rest of the collection.
    private fun getDaoFlow() = flow { emit(accessDatabase().socialPlayerDao()) }
    fun getSocialPlayersFlow(
        profileUcid: String,
        socialRelationship: SocialRelationship
    ) = getDaoFlow().flatMapConcat { dao -> dao.getSocialPlayersFlow(profileUcid, socialRelationship) }


    fun getSocialPlayerByHandleFlow(
        profileUcid: String,
        handle: String
    ) = getDaoFlow().flatMapConcat { dao -> dao.getSocialPlayerByHandleFlow(profileUcid, handle) }

    fun getSocialPlayerFlow(
        profileUcid: String,
        playerUcid: String
    ) = getDaoFlow().flatMapConcat { dao -> dao.getSocialPlayerFlow(profileUcid, playerUcid) }

    /**
     * Below this line are updates from network requests.
     */
    suspend fun insertServerList(
        profileUcid: String,
        friends: List<ServerSocialPlayer>,
        serverListType: SocialRelationship
    ) {
        // The DAO receives the list type, the event handler and the game-id provider, so it can
        // apply the list and raise events in one call.
        accessDatabase().socialPlayerDao().insertServerList(
            profileUcid,
            friends,
            socialEventHandler,
            serverListType,
            currentGameIdProvider,
        )
    }

    suspend fun insertServerEntry(
        player: ServerSocialPlayer
    ) {
        accessDatabase().socialPlayerDao().insertServerEntry(
            player,
            socialEventHandler,
            currentGameIdProvider,
        )
    }

    suspend fun updateEntry(player: SocialPlayerEntry) {
        // Writes the entry exactly as given, with no scrub or relationship transition.
        accessDatabase().socialPlayerDao().insertEntry(player)
    }

    override suspend fun getSocialPlayerEntry(
        profileUcid: String,
        ucid: String
    ): SocialPlayerEntry? = accessDatabase().socialPlayerDao().getEntry(profileUcid, ucid)

    /**
     * Below this line are notification queries.
     */
    suspend fun getNotifications(profileUcid: String): List<SocialNotification> {
        // Logs the profile's full entry list before querying, so each call reads the table twice.
        printDbForLog(profileUcid, "getNotifications")
        return accessDatabase().socialPlayerDao().getNotifications(profileUcid)
    }

    fun getNotificationsFlow(
        profileUcid: String
    ) = getDaoFlow().flatMapConcat { dao -> dao.getNotificationsFlow(profileUcid) }

    suspend fun setNotified(
        profileUcid: String,
        socialNotifications: List<SocialNotification>
    ) {
        Log.d(
            TAG,
            "onNotified ${socialNotifications.size}, ${socialNotifications[0].notificationType}:${socialNotifications[0].socialPlayer}"
        )
        // The event handler and game-id provider are passed so that marking notifications as shown
        // can raise events inside the DAO.
        accessDatabase().socialPlayerDao().onNotified(
            profileUcid,
            socialNotifications,
            socialEventHandler,
            currentGameIdProvider,
        )
    }

    // Returns full player entries rather than notification objects.
    suspend fun getUnacknowledgedNotifications(profileUcid: String): List<SocialPlayerEntry> =
        accessDatabase().socialPlayerDao().getUnacknowledgedNotifications(profileUcid)

    /**
     * Below this line are events sent from the nrts client
     */
    override suspend fun updateOnNrtsRelationEvent(
        profileUcid: String,
        ucid: String,
        newRelationship: SocialRelationship
    ): SocialPlayerEntry? =
        accessDatabase().socialPlayerDao().updateOnNrtsRelationshipEvent(
            profileUcid,
            ucid,
            newRelationship,
            socialEventHandler,
            currentGameIdProvider,
        )

    // The presence timestamp and game id go straight to the DAO together with the handler and the
    // current-game provider.
    override suspend fun updateOnNrtsPresenceEvent(
        profileUcid: String,
        ucid: String,
        presenceStatus: PresenceStatus,
        updatedAt: Long,
        gameId: Int?
    ): SocialPlayerEntry? =
        accessDatabase().socialPlayerDao().updateOnNrtsPresenceEvent(
            profileUcid,
            ucid,
            presenceStatus,
            updatedAt,
            gameId,
            socialEventHandler,
            currentGameIdProvider,
        )

    companion object {
        // Log tag used by printDbForLog and setNotified.
        const val TAG = "nf_socialDbManager"
    }
}
