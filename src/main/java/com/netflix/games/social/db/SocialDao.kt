/*
 * Reads and writes each profile's social player rows in the profileSocialData table through Room,
 * and maps them to SocialPlayer models and pending SocialNotificationData items, either once or as
 * Flows that re-emit when the table changes. Every write path (server list sync, single server
 * entries, relationship and presence events, notification acknowledgement) ends in
 * insertAndTriggerOnUpdate. That method replaces the row and then compares the old and new rows to
 * call the SocialEventHandler callbacks for friend, presence and block changes. The private Flow
 * classes at the end wrap Room flows and convert each emitted value by wrapping the downstream
 * collector.
 */
package com.netflix.games.social.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE
import com.netflix.games.social.db.SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED
import com.netflix.games.social.db.SocialNotificationState.NOTIFY_ON_INCOMING_INVITE
import com.netflix.games.social.db.SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
import com.netflix.games.social.db.SocialRelationship.BLOCKED
import com.netflix.games.social.db.SocialRelationship.CONNECTED
import com.netflix.games.social.db.SocialRelationship.INCOMING_INVITE
import com.netflix.games.social.db.SocialRelationship.MUTUAL_INVITE
import com.netflix.games.social.db.SocialRelationship.OUTGOING_INVITE
import com.netflix.games.social.network.SocialPlayerServerEntry as SocialServerEntry
import com.netflix.games.social.notification.NotificationType
import com.netflix.games.social.notification.SocialNotificationData as SocialNotification
import com.netflix.games.social.notification.SocialNotificationData as Notification
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Room generates the bodies of the annotated abstract members; members with bodies are ordinary
 * Kotlin that compose those queries, so their behaviour follows from the SQL above each generated
 * call.
 */
@Dao
internal interface SocialDao {

  /**
   * Emits null while no row matches the profile and ucid pair, and maps every later emission of
   * the Room flow, so edits to the row re-emit a fresh SocialPlayer.
   */
  fun getSocialPlayerFlow(profileUcid: String, entryUcid: String): Flow<SocialPlayer?> = getEntryFlow(profileUcid, entryUcid).map { it?.toSocialPlayer() }
  /**
   * One-shot read with the same matching as getEntryFlow, returning null when the row is absent.
   */
  suspend fun getSocialPlayer(profileUcid: String, entryUcid: String): SocialPlayer? = getEntry(profileUcid, entryUcid)?.toSocialPlayer()
  /**
   * Looks the row up by handle instead of ucid, scoped to the same profile.
   */
  fun getSocialPlayerByHandleFlow(profileUcid: String, entryHandle: String): Flow<SocialPlayer?> = getEntryByHandleFlow(profileUcid, entryHandle).map { it?.toSocialPlayer() }

  /**
   * Passes a single relationship into the query's IN clause, so only rows in exactly that state
   * are listed.
   */
  fun getSocialPlayersFlow(profileUcid: String, relationshipStates: SocialRelationship): Flow<List<SocialPlayer>> =
    getEntriesByRelationshipFlow(profileUcid, relationshipStates).map { entries -> entries.map { it.toSocialPlayer() } }

  @Query(
    """
    SELECT * FROM profileSocialData
    WHERE profileUcid = :profileUcid AND ucid = :entryUcid
    """
  )
  /**
   * Observable form of getEntry; getSocialPlayerFlow maps it.
   */
  fun getEntryFlow(profileUcid: String, entryUcid: String): Flow<SocialPlayerEntry?>

  @Query(
    """
    SELECT * FROM profileSocialData
    WHERE profileUcid = :profileUcid AND ucid = :entryUcid
    """
  )
  /**
   * Used by every update path to load the stored row before computing its replacement.
   */
  suspend fun getEntry(profileUcid: String, entryUcid: String): SocialPlayerEntry?

  @Query(
    """
    SELECT * FROM profileSocialData
    WHERE profileUcid = :profileUcid AND handle = :entryHandle
    """
  )
  /**
   * Backs getSocialPlayerByHandleFlow.
   */
  fun getEntryByHandleFlow(profileUcid: String, entryHandle: String): Flow<SocialPlayerEntry?>

  @Query(
    """
    SELECT * FROM profileSocialData
    WHERE profileUcid = :profileUcid AND relationship IN (:socialRelationship)
    ORDER BY profileSocialData.ucid DESC
    """
  )
  /**
   * Takes a list so one call can cover a relationship group; insertServerList passes the group
   * built by fromServerListType, ordered by ucid descending.
   */
  suspend fun getEntriesByRelationship(profileUcid: String, socialRelationship: List<SocialRelationship>): List<SocialPlayerEntry>

  @Query(
    """
    SELECT * FROM profileSocialData
    JOIN (SELECT * FROM profileSocialData WHERE profileUcid = :profileUcid) AS currentData
    WHERE profileSocialData.ucid = currentData.ucid AND profileSocialData.profileUcid = :profileUcid AND profileSocialData.relationship IN (:relationshipStates)
    ORDER BY profileSocialData.ucid DESC
    """
  )
  /**
   * The subquery joins the profile's rows to themselves on ucid, and both sides are restricted to
   * profileUcid. With no argument it lists CONNECTED rows.
   */
  fun getEntriesByRelationshipFlow(profileUcid: String, relationshipStates: SocialRelationship = CONNECTED): Flow<List<SocialPlayerEntry>>

  /**
   * Re-runs toNotificationData on every emitted list, so an entry drops out as soon as its
   * notificationState leaves a NOTIFY_ state.
   */
  fun getNotificationsFlow(profileUcid: String): Flow<List<SocialNotification>> = getNotificationsInternalFlow(profileUcid).map { it.toNotificationData() }
  /**
   * One-shot form of getNotificationsFlow.
   */
  suspend fun getNotifications(profileUcid: String): List<SocialNotification> = getNotificationsInternal(profileUcid).toNotificationData()

  // Only entries waiting to notify about an incoming invite or an accepted outgoing invite become notifications.
  private fun List<SocialPlayerEntry>.toNotificationData(): List<SocialNotification> = mapNotNull { entry ->
    val player = entry.toSocialPlayer()
    // Chooses the notification type from the stored state only; for example, an entry already in
    // NOTIFIED_ON_INCOMING_INVITE yields null here.
    val type = when (entry.notificationState) {
      NOTIFY_ON_INCOMING_INVITE -> NotificationType.INCOMING_INVITE
      NOTIFY_ON_OUTGOING_INVITE_ACCEPTED -> NotificationType.OUTGOING_INVITE_ACCEPTED
      else -> null
    }
    // A null type makes mapNotNull drop the entry, so only the two NOTIFY_ states produce items.
    type?.let { SocialNotification(player, it) }
  }

  /**
   * Matches pending invites (relationship in inviteRelationship with inviteNotificationState) or
   * accepted invites (CONNECTED on both sides of the self-join with acceptedNotificationState).
   */
  @Query(
    """
    SELECT * FROM profileSocialData
    JOIN (SELECT * FROM profileSocialData WHERE profileUcid = :profileUcid) AS currentData
    WHERE profileSocialData.ucid = currentData.ucid AND profileSocialData.profileUcid = :profileUcid
    AND ((profileSocialData.relationship IN (:inviteRelationship) AND profileSocialData.notificationState = :inviteNotificationState) OR (profileSocialData.relationship = :acceptedRelationship AND currentData.relationship = :acceptedRelationship AND profileSocialData.notificationState = :acceptedNotificationState))
    ORDER BY profileSocialData.ucid DESC
    """
  )
  /**
   * The defaults line up with the two branches of toNotificationData, so each returned row maps to
   * a notification when the defaults are used.
   */
  suspend fun getNotificationsInternal(
    profileUcid: String,
    inviteRelationship: List<SocialRelationship> = listOf(INCOMING_INVITE, MUTUAL_INVITE),
    inviteNotificationState: SocialNotificationState = NOTIFY_ON_INCOMING_INVITE,
    acceptedRelationship: SocialRelationship = CONNECTED,
    acceptedNotificationState: SocialNotificationState = NOTIFY_ON_OUTGOING_INVITE_ACCEPTED,
  ): List<SocialPlayerEntry>

  /**
   * Same SQL as getNotificationsInternal, returned as a Flow that re-queries when the table
   * changes.
   */
  @Query(
    """
    SELECT * FROM profileSocialData
    JOIN (SELECT * FROM profileSocialData WHERE profileUcid = :profileUcid) AS currentData
    WHERE profileSocialData.ucid = currentData.ucid AND profileSocialData.profileUcid = :profileUcid
    AND ((profileSocialData.relationship IN (:inviteRelationship) AND profileSocialData.notificationState = :inviteNotificationState) OR (profileSocialData.relationship = :acceptedRelationship AND currentData.relationship = :acceptedRelationship AND profileSocialData.notificationState = :acceptedNotificationState))
    ORDER BY profileSocialData.ucid DESC
    """
  )
  /**
   * getNotificationsFlow relies on these defaults; other values would return rows that
   * toNotificationData may then discard.
   */
  fun getNotificationsInternalFlow(
    profileUcid: String,
    inviteRelationship: List<SocialRelationship> = listOf(INCOMING_INVITE, MUTUAL_INVITE),
    inviteNotificationState: SocialNotificationState = NOTIFY_ON_INCOMING_INVITE,
    acceptedRelationship: SocialRelationship = CONNECTED,
    acceptedNotificationState: SocialNotificationState = NOTIFY_ON_OUTGOING_INVITE_ACCEPTED,
  ): Flow<List<SocialPlayerEntry>>

  /**
   * Relationship values are written as literals compared with the stored column text. Unlike the
   * notification queries, this one does not include MUTUAL_INVITE rows, and it looks for the
   * NOTIFIED_ states rather than the NOTIFY_ ones.
   */
  @Query(
    """
    SELECT * FROM profileSocialData
    JOIN (SELECT * FROM profileSocialData WHERE profileUcid = :profileUcid) AS currentData
    WHERE profileSocialData.ucid = currentData.ucid AND profileSocialData.profileUcid = :profileUcid
    AND ((profileSocialData.relationship = 'INCOMING_INVITE' AND profileSocialData.notificationState == :notifiedIncomingInvites) OR (profileSocialData.relationship = 'CONNECTED' AND currentData.relationship = 'CONNECTED' AND profileSocialData.notificationState == :notifiedOutgoingInvites))
    ORDER BY profileSocialData.ucid DESC
    """
  )
  /**
   * Returns rows that have been shown as notifications but still sit in a NOTIFIED_ state.
   */
  suspend fun getUnacknowledgedNotifications(
    profileUcid: String,
    notifiedIncomingInvites: SocialNotificationState = NOTIFIED_ON_INCOMING_INVITE,
    notifiedOutgoingInvites: SocialNotificationState = NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED,
  ): List<SocialPlayerEntry>

  /**
   * Spans every profile; printAll uses it for its debug dump.
   */
  @Query("SELECT * FROM profileSocialData")
  suspend fun getAll(): List<SocialPlayerEntry>

  @Query(
    """
    SELECT * FROM profileSocialData
    WHERE profileUcid = :profileUcid
    ORDER BY ucid DESC
    """
  )
  /**
   * All of one profile's rows regardless of relationship, newest ucid first.
   */
  suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry>

  @Query(
    """
    SELECT count(*) FROM profileSocialData
    """
  )
  /**
   * Room turns the count into a Boolean, non-zero meaning true. The count covers every profile, so
   * insertServerList treats a sync as initial only when the whole table is empty.
   */
  suspend fun hasEntries(): Boolean

  /**
   * REPLACE overwrites the row that conflicts on the entity key, so every update path writes a
   * full copied entry rather than single columns.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertEntry(socialPlayerEntry: SocialPlayerEntry)

  /**
   * Inserts a player entry and, unless this is the initial insert, triggers the matching social events.
   */
  suspend fun insertAndTriggerOnUpdate(
    entry: SocialPlayerEntry,
    existingEntry: SocialPlayerEntry? = null,
    socialEventHandler: SocialEventHandler,
    isInitialInsert: Boolean,
    currentGameIdProvider: suspend () -> Int? = { null },
  ) {
    // The row is written before any callback runs, so handlers that query the DAO read the new
    // state.
    insertEntry(entry)
    // The first fill of an empty table stores rows silently, without firing friend-added or block
    // events for each one.
    if (isInitialInsert) return
    triggerEventOnUpdate(existingEntry, entry, socialEventHandler, currentGameIdProvider)
  }

  /**
   * Acknowledges shown notifications: each one is matched back to its stored row by player id and
   * the row's notificationState is advanced.
   */
  suspend fun onNotified(
    profileUcid: String,
    socialNotifications: List<SocialNotification>,
    socialEventHandler: SocialEventHandler,
    currentGameIdProvider: suspend () -> Int? = { null },
  ) {
    socialNotifications.forEach { socialNotification ->
      val entry = getEntry(profileUcid, socialNotification.socialPlayer.id) ?: return@forEach
      // onNotified maps the current state plus the shown type to the next state; other fields are
      // kept through copy.
      val newState = entry.notificationState.onNotified(socialNotification.notificationType)
      val newEntry = entry.copy(notificationState = newState)
      // Passed as a non-initial update, so triggerEventOnUpdate still compares the rows, though
      // only notificationState differs here.
      insertAndTriggerOnUpdate(newEntry, entry, socialEventHandler, false, currentGameIdProvider)
    }
  }

  /**
   * Applies a real-time relationship change to an existing row and returns the stored result, or
   * null without writing when the player has no row for this profile.
   */
  suspend fun updateOnNrtsRelationshipEvent(
    profileUcid: String,
    ucid: String,
    newRelationship: SocialRelationship,
    socialEventHandler: SocialEventHandler,
    currentGameIdProvider: suspend () -> Int? = { null },
  ): SocialPlayerEntry? {
    val entry = getEntry(profileUcid, ucid) ?: return null
    // The new relationship is derived from the stored one, not taken as is; onRelationshipEvent
    // decides the transition.
    val updatedEntryRelationship = entry.relationship.onRelationshipEvent(newRelationship)
    // The notification state is computed from the already updated relationship, so this call must
    // come after the relationship transition.
    val updatedEntryNotificationState = onNrtsEvent(entry.notificationState, updatedEntryRelationship)
    val updatedEntry = entry.copy(relationship = updatedEntryRelationship, notificationState = updatedEntryNotificationState)
    insertAndTriggerOnUpdate(updatedEntry, entry, socialEventHandler, false, currentGameIdProvider)
    return updatedEntry
  }

  /**
   * Applies a presence event to an existing row; returns null and writes nothing when the row is
   * missing.
   */
  suspend fun updateOnNrtsPresenceEvent(
    profileUcid: String,
    ucid: String,
    presenceStatus: PresenceStatus,
    updatedAt: Long?,
    gameId: Int?,
    socialEventHandler: SocialEventHandler,
    currentGameIdProvider: suspend () -> Int? = { null },
  ): SocialPlayerEntry? {
    // The row must already exist; presence events never create players.
    val entry = getEntry(profileUcid, ucid) ?: return null
    // events for a different game, or no game, replace the stored one
    val updatedEntry = entry.copy(
      presence = presenceStatus,
      presenceLatestTimestamp = updatedAt ?: entry.presenceLatestTimestamp,
      presenceAppId = gameId,
    )
    // A presence change on a CONNECTED row can reach onPresenceUpdated through
    // triggerEventOnUpdate.
    insertAndTriggerOnUpdate(updatedEntry, entry, socialEventHandler, false, currentGameIdProvider)
    return updatedEntry
  }

  /**
   * Syncs one server list, identified by serverListType, into this profile's rows. Listed players
   * are fused and written, and stored rows in the same relationship group that the list omits are
   * reset with scrubToDefault.
   */
  suspend fun insertServerList(
    profileUcid: String,
    serverList: List<SocialServerEntry>,
    socialEventHandler: SocialEventHandler,
    serverListType: SocialRelationship,
    currentGameIdProvider: suspend () -> Int? = { null },
  ) {
    // Read once before any write, so every insert in this batch counts as initial when the table
    // started empty, even after the first row lands.
    val initialInsert = !hasEntries()
    // For example, a CONNECTED sync loads stored CONNECTED and OUTGOING_INVITE rows, and an
    // INCOMING_INVITE sync loads INCOMING_INVITE and MUTUAL_INVITE rows.
    val existingEntriesForRelationship = getEntriesByRelationship(profileUcid, fromServerListType(serverListType))

    // An empty server list means no player in this group remains, so every stored row of the group
    // is scrubbed, apart from the outgoing invites skipped below.
    if (serverList.isEmpty()) {
      existingEntriesForRelationship.forEach { dbEntry ->
        // outgoing invites are kept when the connected list is synced
        if (serverListType == CONNECTED && dbEntry.relationship == SocialRelationship.OUTGOING_INVITE) return@forEach

        // The scrubbed copy is written over the old row, and the old row is passed along so events
        // can see the relationship change.
        val newDbEntry = dbEntry.scrubToDefault()
        insertAndTriggerOnUpdate(newDbEntry, dbEntry, socialEventHandler, initialInsert, currentGameIdProvider)
      }
    } else {
      // Indexes the stored group by ucid; if two rows shared a ucid, associateBy would keep the
      // last one.
      val existingEntriesForRelationshipMap = existingEntriesForRelationship.associateBy { it.ucid }
      // Set of listed ucids, used after the loop to find stored rows the server no longer reports.
      val serverListUcids = serverList.map { it.ucid }.toSet()

      serverList.forEach { serverEntry ->
        // When syncing the connected list, entries missing from the relationship list are looked up directly.
        val dbEntry = (existingEntriesForRelationshipMap[serverEntry.ucid] ?: if (serverListType == CONNECTED) {
          getEntry(profileUcid, serverEntry.ucid)
        } else {
          null
        })

        // The notification state is derived from the stored row and the server data before they
        // are fused.
        val newDbEntry = prepareServerEntryForInsertion(serverEntry, dbEntry)
        // Events compare against the stored entry, including one found by the direct lookup, so a
        // CONNECTED result from a non-connected entry fires onFriendAdded.
        insertAndTriggerOnUpdate(newDbEntry, dbEntry, socialEventHandler, initialInsert, currentGameIdProvider)
      }

      // Stored rows in the group that are missing from the list. This call omits
      // currentGameIdProvider, so the default returning null is used.
      existingEntriesForRelationship.filter { it.ucid !in serverListUcids }.forEach { dbEntry ->
        // outgoing invites are kept when the connected list is synced
        if (serverListType == CONNECTED && dbEntry.relationship == SocialRelationship.OUTGOING_INVITE) return@forEach

        val newDbEntry = dbEntry.scrubToDefault()
        insertAndTriggerOnUpdate(newDbEntry, dbEntry, socialEventHandler, initialInsert)
      }
    }
  }

  /**
   * Maps a server list type to the stored relationships it covers, so rows that moved between
   * related states are still found; any other type covers only itself.
   */
  private fun fromServerListType(serverListType: SocialRelationship): List<SocialRelationship> {
    return when (serverListType) {
      INCOMING_INVITE -> listOf(INCOMING_INVITE, MUTUAL_INVITE)
      CONNECTED -> listOf(CONNECTED, OUTGOING_INVITE)
      else -> listOf(serverListType)
    }
  }

  /**
   * Writes one server entry for the profile named in the entry itself, always as a non-initial
   * update so events fire.
   */
  suspend fun insertServerEntry(
    serverEntry: SocialServerEntry,
    socialEventHandler: SocialEventHandler,
    currentGameIdProvider: suspend () -> Int? = { null },
  ) {
    val dbEntry = getEntry(serverEntry.currentProfileUcid, serverEntry.ucid)
    val newDbEntry = prepareServerEntryForInsertion(serverEntry, dbEntry)
    insertAndTriggerOnUpdate(newDbEntry, dbEntry, socialEventHandler, false, currentGameIdProvider)
  }

  /**
   * Compares the previous and new rows and calls at most one friend callback, then maybe a
   * presence callback and block callbacks.
   */
  private suspend fun triggerEventOnUpdate(
    existingEntry: SocialPlayerEntry?,
    newEntry: SocialPlayerEntry,
    socialEventHandler: SocialEventHandler,
    currentGameIdProvider: suspend () -> Int? = { null },
  ) {
    // Only call one event handler method when adding/removing friends.
    var isFriendUpdate = false
    // A null existing row counts as not connected, so a brand-new CONNECTED row fires
    // onFriendAdded.
    if (existingEntry?.relationship != CONNECTED && newEntry.relationship == CONNECTED) {
      socialEventHandler.onFriendAdded(Profile(newEntry.ucid, newEntry.handle))
      isFriendUpdate = true
    }
    if (existingEntry?.relationship == CONNECTED && newEntry.relationship != CONNECTED) {
      // The removed profile is built from the old row, since its ucid and handle are the ones the
      // handler knew.
      socialEventHandler.onFriendRemoved(Profile(existingEntry.ucid, existingEntry.handle))
      isFriendUpdate = true
    }

    // Presence is reported only for rows that were and still are CONNECTED, and not in the same
    // call as a friend change.
    if (!isFriendUpdate && existingEntry != null && newEntry.relationship == CONNECTED) {
      val presenceChanged = existingEntry.presence != newEntry.presence
      val currentGid = currentGameIdProvider()
      // For example, with current game 7: new ONLINE in app 7 gives true, and old ONLINE in app 3
      // gives false. The flags differ, so an update fires even though presence stayed ONLINE.
      val presenceAppId = currentGid != null && newEntry.presence == PresenceStatus.ONLINE && newEntry.presenceAppId == currentGid
      val presenceAppIdDbEntry = currentGid != null && existingEntry.presence == PresenceStatus.ONLINE && existingEntry.presenceAppId == currentGid
      if (presenceChanged || presenceAppIdDbEntry != presenceAppId) {
        socialEventHandler.onPresenceUpdated(
          PresenceInfo(
            newEntry.ucid,
            newEntry.presence,
            presenceAppId,
          ),
        )
      }
    }

    // Block checks run regardless of isFriendUpdate, so CONNECTED to BLOCKED fires both
    // onFriendRemoved and onBlockAdded.
    if (newEntry.relationship == BLOCKED && existingEntry?.relationship != BLOCKED) {
      socialEventHandler.onBlockAdded(Profile(newEntry.ucid, newEntry.handle))
    }
    if (existingEntry?.relationship == BLOCKED && newEntry.relationship != BLOCKED) {
      socialEventHandler.onBlockRemoved(Profile(existingEntry.ucid, existingEntry.handle))
    }
  }

  /**
   * currentDbEntry may be null for a player without a row; both the state calculation and the fuse
   * receive that null.
   */
  private fun prepareServerEntryForInsertion(
    serverEntry: SocialServerEntry,
    currentDbEntry: SocialPlayerEntry?,
  ) = SocialPlayerEntry.fuseDbAndServerData(
    serverEntry,
    currentDbEntry,
    SocialNotificationState.onServerEntry(currentDbEntry, serverEntry),
  )

  /**
   * Debug dump of every profile's rows to the log, sorted by owning profile. Each line shows the
   * current profile's handle next to the entry's own data.
   */
  suspend fun printAll(currentProfile: UserProfile?) {
    val entries = getAll().sortedBy { it.profileUcid }
    Log.d(
      "nf_socialDao",
      "----------------ALL (CurrentProfile: ${currentProfile?.ucid} : ${currentProfile?.fullHandle})-------------------------------",
    )
    entries.forEach { entry ->
      Log.d(
        "nf_socialDao",
        "${entry.profileUcid}: ${currentProfile?.fullHandle} --> ucid ${entry.ucid}: ${entry.relationship}, ${entry.notificationState} -- ${entry.handle}",
      )
    }
  }

    /**
     * Wraps the Room flow in SocialPlayerFlowMap, which converts each emitted entry to a
     * SocialPlayer.
     */
    fun getSocialPlayerFlow(playerId: String): Flow<SocialPlayer?> = SocialPlayerFlowMap(getSocialPlayerEntryFlow(playerId))
    /**
     * Same conversion as above, keyed by handle through SocialPlayerByHandleFlowMap.
     */
    fun getSocialPlayerByHandleFlow(handle: String): Flow<SocialPlayer?> = SocialPlayerByHandleFlowMap(getSocialPlayerEntryByHandleFlow(handle))
    /**
     * Each emitted list is converted in full with toSocialPlayers by SocialPlayersFlowMap.
     */
    fun getSocialPlayersFlow(): Flow<List<SocialPlayer>> = SocialPlayersFlowMap(getSocialPlayersEntryFlow())

    /**
     * Reads the socialplayerentry table by playerId; an absent row emits null.
     */
    @Query("SELECT * FROM socialplayerentry where playerId=:playerId")
    abstract fun getSocialPlayerEntryFlow(playerId: String): Flow<SocialPlayerEntry?>

    /**
     * Matches on handle in socialplayerentry.
     */
    @Query("SELECT * FROM socialplayerentry where handle=:handle")
    abstract fun getSocialPlayerEntryByHandleFlow(handle: String): Flow<SocialPlayerEntry?>

    /**
     * Unfiltered; every row of socialplayerentry in each emission.
     */
    @Query("SELECT * FROM socialplayerentry")
    abstract fun getSocialPlayersEntryFlow(): Flow<List<SocialPlayerEntry>>


    /**
     * Passes this DAO to NotificationsFlowMap along with the notification list flow.
     */
    fun getNotificationsFlow(): Flow<List<Notification>> = NotificationsFlowMap(getNotificationListFlow(), this)

    /**
     * Rows of socialplayernotification are returned directly as notification objects.
     */
    @Query("SELECT * FROM socialplayernotification")
    abstract fun getNotificationListFlow(): Flow<List<Notification>>
}

/**
 * A cold Flow: each collect call collects the wrapped flow again, inserting a converting collector
 * between it and the caller.
 */
private class SocialPlayerFlowMap(private val flow: Flow<SocialPlayerEntry?>) : Flow<SocialPlayer?> {
    override suspend fun collect(collector: FlowCollector<SocialPlayer?>) {
        flow.collect(SocialPlayerCollector(collector))
    }

    private class SocialPlayerCollector(private val collector: FlowCollector<SocialPlayer?>) : FlowCollector<SocialPlayerEntry?> {
        /**
         * Null passes through as null; otherwise the entry is converted before being handed
         * downstream.
         */
        override suspend fun emit(value: SocialPlayerEntry?) {
            collector.emit(value?.toSocialPlayer())
        }
    }
}

/**
 * Same structure as SocialPlayerFlowMap, used for the by-handle lookup.
 */
private class SocialPlayerByHandleFlowMap(private val flow: Flow<SocialPlayerEntry?>) : Flow<SocialPlayer?> {
    override suspend fun collect(collector: FlowCollector<SocialPlayer?>) {
        flow.collect(SocialPlayerByHandleCollector(collector))
    }

    private class SocialPlayerByHandleCollector(private val collector: FlowCollector<SocialPlayer?>) : FlowCollector<SocialPlayerEntry?> {
        override suspend fun emit(value: SocialPlayerEntry?) {
            // Converts each non-null entry and forwards null unchanged.
            collector.emit(value?.toSocialPlayer())
        }
    }
}

/**
 * List form: each upstream emission becomes one downstream list of the same rows.
 */
private class SocialPlayersFlowMap(private val flow: Flow<List<SocialPlayerEntry>>) : Flow<List<SocialPlayer>> {
    override suspend fun collect(collector: FlowCollector<List<SocialPlayer>>) {
        flow.collect(SocialPlayersCollector(collector))
    }

    private class SocialPlayersCollector(private val collector: FlowCollector<List<SocialPlayer>>) : FlowCollector<List<SocialPlayerEntry>> {
        override suspend fun emit(value: List<SocialPlayerEntry>) {
            // An empty list from the database is emitted as a converted list, still collected
            // downstream.
            collector.emit(value.toSocialPlayers())
        }
    }

}

/**
 * Holds the DAO for its collector; each emitted list is forwarded as received.
 */
private class NotificationsFlowMap(
    private val flow: Flow<List<Notification>>,
    private val dao: SocialDao,
) : Flow<List<Notification>> {
    override suspend fun collect(collector: FlowCollector<List<Notification>>) {
        flow.collect(NotificationsCollector(collector, dao))
    }

    private class NotificationsCollector(
        private val collector: FlowCollector<List<Notification>>,
        private val dao: SocialDao,
    ) : FlowCollector<List<Notification>> {
        override suspend fun emit(value: List<Notification>) {
            // Forwards the list without filtering or mapping.
            collector.emit(value)
        }
    }
}
