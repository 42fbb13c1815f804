package com.netflix.games.social.ui.b

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialServiceImpl
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.core.GameServices
import com.netflix.games.config.SocialSettings
import com.netflix.games.gating.SyncGate
import com.netflix.games.social.d.FriendInviteAcknowledger
import com.netflix.games.social.d.SuggestedFriendsRepository
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.notification.SocialNotificationData as SocialNotification
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.operations.BlockedPlayersOperation
import com.netflix.games.social.operations.GetIncomingInvitesOperation
import com.netflix.games.social.operations.IncomingInvites
import com.netflix.games.social.operations.OutgoingInvites
import com.netflix.games.social.operations.PlayerByHandle
import com.netflix.games.social.ui.agent.LOG_TAG
import com.netflix.games.social.ui.agent.SocialUiExceptionHandler
import com.netflix.games.social.ui.agent.checkProfileChange
import com.netflix.games.social.ui.agent.sendPlayerInvite
import com.netflix.games.social.ui.agent.unblockPlayerInDatabase
import com.netflix.games.social.ui.nrts.NrtsEventHandler
import com.netflix.games.social.ui.nrts.NrtsEventHandlerImpl
import com.netflix.games.social.ui.nrts.NrtsRelationSync
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import com.netflix.mediaclient.service.nrts.api.NrtsPayload
import com.netflix.mediaclient.service.nrts.events.NrtsPayload.MetricPayload
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship.BLOCKED
import com.netflix.games.social.db.SocialRelationship.CONNECTED
import com.netflix.games.social.db.SocialRelationship.INCOMING_INVITE
import com.netflix.games.social.entry.SocialEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialClient
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialItem
import com.netflix.games.social.ui.models.SocialMetrics
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.toAvailability
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibility
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibilityLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The social client of the running SDK (GameFeaturesAgent.socialClient()). It owns the social
 * database; once [doInit] hands it the user agent it starts the real-time (NRTS) handler over that
 * database, keeps the stored friends and blocks in step with the server, and acknowledges the
 * in-app social notifications the player has seen. The ui/b and ui/agent extensions are more of
 * its members.
 */
internal class SocialUiAgentImpl(
    val context: Context,
    private val service: SocialServiceImpl,
    eventHandler: SocialEventHandler,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() +
        CoroutineName("SocialUiAgentImpl") +
        SocialUiExceptionHandler(CoroutineExceptionHandler),
) : CoroutineScope, NrtsRelationSync, SocialClient, MetricsSource, GameServices, SyncGate, SocialSettings {
    val agentScope: CoroutineScope get() = this

    val databaseManager = SocialDatabaseManager(context, eventHandler)

    init {
        // The service's actions reach the game's handlers through the stored change of the list they changed.
        service.listChanged = { if (it == CONNECTED) getFriends() else getBlocked() }
    }

    val nrtsEventHandler: NrtsEventHandler = NrtsEventHandlerImpl(context, coroutineContext)

    var userAgent: UserAgent? = null
        private set

    /** The current player's social real-time topics, whose events go to the NRTS handler. */
    private var subscriptions: SocialSubscriptionHandler? = null

    private val api = SocialApiClient { userAgent?.graphQLRepository }

    /** The friends the server suggests to the current player, kept in the social database. */
    private val suggestedFriends by lazy {
        SuggestedFriendsRepository(userAgent, databaseManager, api, this)
    }

    private val acknowledger = FriendInviteAcknowledger(databaseManager, api)

    // The first commit's operations on the current player's lists: each reads the server's list into
    // the social database, and the lists are followed from there.
    private fun blockedPlayers() = BlockedPlayersOperation(context, userAgent, databaseManager, api, currentUcid.orEmpty(), this)
    private fun incomingInvites() = IncomingInvites(context, userAgent, databaseManager, api, this)
    private fun outgoingInvites() = OutgoingInvites(context, userAgent, databaseManager, api, this)
    private fun playerByHandle() = PlayerByHandle(context, userAgent, databaseManager, api, this)

    /** The lists are read from the server while a current profile is known. */
    override fun isSyncAllowed(): Boolean = isEnabled
    override fun isSyncEnabled(): Boolean = isEnabled

    /** The player id of [agent], by default the current user agent's (ui/b `loadUserId`, `checkUserId`). */
    fun fetchUserId(agent: UserAgent? = userAgent): String? = agent?.currentPlayerId

    /** Fetches the current player's id (ui/b `loadPlayerId`). */
    val playerIdFetcher = PlayerIdFetcher { fetchUserId() }

    /** The player whose social data is read and written: the current profile's. */
    private val currentUcid: String? get() = userAgent?.getCurrentProfile()?.ucid

    /**
     * Nothing is read from the server or the database here: the lists are refreshed when the
     * profile changes or a real-time event asks for it.
     */
    fun doInit(agent: UserAgent) {
        userAgent = agent
        nrtsEventHandler.init(agent, databaseManager, this)
        val subscriptions = SocialSubscriptionHandlerImpl(agent, SocialEventListener { topic, event ->
            (event as? NrtsPayload.TopicData)?.let { nrtsEventHandler.onNrtsEvent(topic, MetricPayload(it.data)) }
        })
        this.subscriptions = subscriptions
        agent.addListener(object : UserStatusListenerAdapter() {
            override fun onProfileChange(changed: Boolean) {
                if (changed) launch { checkProfileChange() }
                if (changed) subscriptions.subscribe("profileChange")
            }
        })
        // The platform's agents (NRTS, the foreground monitor) can be reached once the platform is
        // published: the social topics are subscribed then, and the lists and the friends'
        // presence are refreshed each time the game comes to the front.
        launch {
            while (NetflixPlatformProvider.netflixPlatformProperty?.services() == null) delay(PLATFORM_WAIT_MS)
            subscriptions.subscribe("init")
            observeForeground(this@SocialUiAgentImpl)
        }
        Log.d(LOG_TAG, "doInit done for ${agent.currentPlayerId}")
    }

    /** Foreground refreshes run one at a time. */
    val refreshContext: CoroutineContext = Dispatchers.IO.limitedParallelism(1)

    /** Reads the friends and blocks from the server again. */
    suspend fun refreshSocial() = refresh("appForeground")

    /**
     * Subscribes the current player's social topics (unless they are subscribed for that player)
     * and reads the presence of the stored friends from the server into the database.
     */
    suspend fun refreshState(source: String) {
        subscriptions?.subscribe(source)
        val ucid = currentUcid ?: return
        val ids = stored(CONNECTED).map { it.id }
        if (ids.isEmpty()) return
        Log.d(LOG_TAG, "presence refresh from $source")
        service.getPresence(ids).data?.forEach { (id, info) ->
            val status = info.presenceInfo?.presenceStatus ?: return@forEach
            databaseManager.getSocialPlayerEntry(ucid, id)?.let { databaseManager.updateEntry(it.copy(presence = status)) }
        }
    }

    /**
     * Replaces the stored friends, blocks, friend requests received and suggested friends of the
     * current profile with the server's lists.
     */
    suspend fun refresh(source: String) {
        val ucid = currentUcid ?: return
        Log.d(LOG_TAG, "refresh from $source")
        service.getFriendEntries(ucid).data?.let { databaseManager.insertServerList(ucid, it, SocialRelationship.CONNECTED) }
        blockedPlayers().refreshBlockedPlayers()
        incomingInvites().fetchIncomingInvites()
        outgoingInvites().getOutgoingInvites()
        suggestedFriends.fetchSuggestedFriends()
    }

    /**
     * Stores the player when the server lists them as a friend; any other answer is an error, and
     * the real-time handler then writes the event's relation itself.
     */
    override suspend fun fetch(playerId: String): NetflixResult<*> {
        val ucid = currentUcid ?: return NetflixResult.withError<Unit>(-3, "no current profile")
        val friends = service.getFriendEntries(ucid)
        val friend = friends.data?.firstOrNull { it.ucid == playerId }
            ?: return friends.error?.let { NetflixResult.withError<Unit>(it) }
                // not a friend: the player's friend request, as the server holds it
                ?: GetIncomingInvitesOperation(context, userAgent, databaseManager, api).fetchFriends(playerId)
        databaseManager.insertServerEntry(friend)
        return NetflixResult.withData(friend)
    }

    override suspend fun refresh(): NetflixResult<List<SocialItem>> {
        refresh("nrts")
        return NetflixResult.withData(listOf(CONNECTED, INCOMING_INVITE, BLOCKED).flatMap { stored(it) })
    }

    override fun onInviteReceived() {
        Log.d(LOG_TAG, "invite received: pending social notifications changed")
    }

    /** The in-app social notifications not shown yet: invites received and invites accepted. */
    override suspend fun getPendingNotifications(): List<SocialNotification> =
        currentUcid?.let { databaseManager.getNotifications(it) }.orEmpty()

    /** The pending notifications of the current profile, again at each change of its stored players. */
    override fun observePendingNotifications(): Flow<List<SocialNotification>> =
        currentUcid?.let { databaseManager.getNotificationsFlow(it) } ?: flowOf(emptyList())

    /** Marks the notifications as seen by the player, then acknowledges them to the server. */
    override suspend fun saveNotifications(notifications: List<SocialNotification>) {
        val ucid = currentUcid ?: return
        if (notifications.isEmpty()) return
        databaseManager.setNotified(ucid, notifications)
        acknowledger.acknowledgeNotifications(databaseManager.getUnacknowledgedNotifications(ucid))
    }

    // The social client as the social screens' repository (SocialRepoImpl) reads it. Lists are read
    // from the server into the database and the screens follow the database; actions on a player go
    // to the server first and are stored once it accepted them. The tree has no operation for the
    // online visibility, cancelled friend requests and the metrics update: those answer -9
    // (feature not supported), like the service's invite code.

    private var visibility: OnlineVisibility? = null

    override fun cachedVisibility(): OnlineVisibility? = visibility

    override suspend fun getVisibility(): NetflixResult<OnlineVisibility> = unsupported("online visibility")

    override suspend fun setVisibility(level: OnlineVisibilityLevel): NetflixResult<SocialOperationResult> =
        unsupported("online visibility update")

    override suspend fun getFriends(): NetflixResult<List<SocialItem>> = serverList(service.getFriendEntries(currentUcid.orEmpty()), CONNECTED)

    override suspend fun getBlocked(): NetflixResult<List<SocialItem>> = items(blockedPlayers().fetchBlockedPlayers())

    /** Friend requests arrive as real-time events, which the database keeps. */
    override suspend fun getRequests(): NetflixResult<List<SocialItem>> = NetflixResult.withData(stored(INCOMING_INVITE))

    /** The stored player, else the server's presence of that id, which tells whether the player exists. */
    override suspend fun getUser(id: String): NetflixResult<SocialItem> {
        val ucid = currentUcid ?: return NetflixResult.withError(-3, "no current profile")
        databaseManager.getSocialPlayerEntry(ucid, id)?.let { return NetflixResult.withData(it.item()) }
        val presence = service.getPresence(listOf(id))
        val info = presence.data?.get(id) ?: return NetflixResult.withError(presence.error ?: com.netflix.games.Error(-1, "$id not found"))
        return info.presenceInfo?.let { NetflixResult.withData(SocialItem(id, null, SocialRelationship.NONE, it.presenceStatus.toAvailability())) }
            ?: NetflixResult.withError(info.error ?: com.netflix.games.Error(-1, "$id not found"))
    }

    /** A player whose handle the database knows, else the server's player of that handle. */
    override suspend fun findUser(query: String): NetflixResult<SocialItem> {
        val ucid = currentUcid ?: return NetflixResult.withError(-3, "no current profile")
        val player = databaseManager.getSocialPlayerByHandleFlow(ucid, query).first()
        return player?.let { NetflixResult.withData(it.item()) } ?: items(playerByHandle().getPlayerByHandle(query))
    }

    /** The block is stored once the server lists the player among the blocked. */
    override suspend fun blockUser(id: String): NetflixResult<SocialOperationResult> {
        service.blockUser(id)
        return confirmed(id, getBlocked())
    }

    override suspend fun acceptRequest(id: String): NetflixResult<SocialOperationResult> {
        service.acceptInvite(id)
        return confirmed(id, getFriends())
    }

    override suspend fun removeFriend(id: String): NetflixResult<SocialOperationResult> {
        val result = service.removeFriend(id)
        if (result.data == null) return NetflixResult.withError(result.error ?: com.netflix.games.Error(-1, null))
        return NetflixResult.withData(SocialOperationResult(id))
    }

    override suspend fun sendFriendRequest(id: String): NetflixResult<SocialOperationResult> =
        userAgent?.let { sendPlayerInvite(id, it) } ?: NetflixResult.withError(-3, "no current profile")

    override suspend fun cancelRequest(id: String): NetflixResult<SocialOperationResult> = unsupported("friend request cancel")

    override suspend fun unblockUser(id: String): NetflixResult<SocialOperationResult> =
        accepted(id, service.unblockUser(id)) { unblockPlayerInDatabase(databaseManager, it) }

    override suspend fun report(id: String, handle: String?, inappropriateHandle: Boolean, inappropriateBehavior: Boolean, moreInfo: String): NetflixResult<SocialOperationResult> =
        api.reportPlayer(ReportPlayerData(id, handle.orEmpty(), inappropriateHandle, inappropriateBehavior, moreInfo)).let { result -> result.data?.let { NetflixResult.withData(SocialOperationResult(it)) } ?: NetflixResult.withError(result.error ?: com.netflix.games.Error(-1, null)) }

    override suspend fun updateMetrics(metrics: SocialMetrics): NetflixResult<SocialOperationResult> = unsupported("metrics update")

    override fun currentUserId(): String = userAgent?.currentPlayerId.orEmpty()

    override fun friendsFlow(): Flow<List<SocialItem>> = storedFlow(CONNECTED)

    override fun requestsFlow(): Flow<List<SocialItem>> = incomingInvites().incomingInvitesFlow().map { players -> players.map { it.item() } }.flowOn(Dispatchers.IO)

    override fun blockedFlow(): Flow<List<SocialItem>> = blockedPlayers().blockedPlayers().map { players -> players.map { it.item() } }.flowOn(Dispatchers.IO)

    override fun recentFlow(): Flow<List<SocialItem>> = suggestedFriends.suggestedFriends().map { players -> players.map { it.item() } }.flowOn(Dispatchers.IO)

    override val isEnabled: Boolean get() = currentUcid != null

    override suspend fun fetchEntries(): List<SocialEntry> =
        currentUcid?.let { ucid -> databaseManager.getAllEntries(ucid).map { SocialEntry(it.ucid, it.handle, it.relationship) } }.orEmpty()

    override fun entriesFlow(): Flow<List<SocialEntry>> = flow { emit(fetchEntries()) }

    override suspend fun saveEntries(entries: List<SocialEntry>) {
        val ucid = currentUcid ?: return
        entries.forEach { entry ->
            val stored = databaseManager.getSocialPlayerEntry(ucid, entry.playerId)
            databaseManager.updateEntry(
                stored?.copy(handle = entry.handle, relationship = entry.relationship)
                    ?: SocialPlayerEntry(ucid, entry.playerId, entry.handle, null, entry.relationship, SocialNotificationState.NONE, PresenceStatus.OFFLINE, null, null, null, null)
            )
        }
    }

    private fun <T> unsupported(what: String): NetflixResult<T> = NetflixResult.withError(-9, "feature not supported: $what")

    private suspend fun serverList(result: NetflixResult<List<SocialPlayerServerEntry>>, relationship: SocialRelationship): NetflixResult<List<SocialItem>> {
        val entries = result.data ?: return NetflixResult.withError(result.error ?: com.netflix.games.Error(-1, null))
        currentUcid?.let { ucid -> databaseManager.insertServerList(ucid, entries, relationship) }
        return NetflixResult.withData(entries.map { SocialItem(it.ucid, it.handle, relationship, it.presence.toAvailability(), it.presenceAppTitle) })
    }

    /** Once the server took the action on the player, [store] gives the stored player its new relation. */
    private suspend fun accepted(id: String, result: NetflixResult<String>, store: suspend (SocialPlayerEntry) -> Unit): NetflixResult<SocialOperationResult> {
        if (result.data == null) return NetflixResult.withError(result.error ?: com.netflix.games.Error(-1, null))
        storeRelation(id, store)
        return NetflixResult.withData(SocialOperationResult(id))
    }

    /** [store] gives the current profile's stored player [id] (a new entry if none) its new relation. */
    internal suspend fun storeRelation(id: String, store: suspend (SocialPlayerEntry) -> Unit) {
        currentUcid?.let { ucid ->
            store(databaseManager.getSocialPlayerEntry(ucid, id)
                ?: SocialPlayerEntry(ucid, id, null, null, SocialRelationship.NONE, SocialNotificationState.NONE, PresenceStatus.OFFLINE, null, null, null, null))
        }
    }

    private fun confirmed(id: String, list: NetflixResult<List<SocialItem>>): NetflixResult<SocialOperationResult> = when {
        list.data?.any { it.id == id } == true -> NetflixResult.withData(SocialOperationResult(id))
        else -> NetflixResult.withError(list.error ?: com.netflix.games.Error(-1, "$id was refused"))
    }

    private suspend fun stored(relationship: SocialRelationship): List<SocialItem> = storedFlow(relationship).first()

    private fun storedFlow(relationship: SocialRelationship): Flow<List<SocialItem>> {
        val ucid = currentUcid ?: return flowOf(emptyList())
        return databaseManager.getSocialPlayersFlow(ucid, relationship).map { players -> players.map { it.item() } }.flowOn(Dispatchers.IO)
    }

    private fun items(result: NetflixResult<List<SocialPlayer>>): NetflixResult<List<SocialItem>> =
        result.data?.let { players -> NetflixResult.withData(players.map { it.item() }) } ?: NetflixResult.withError(result.error ?: com.netflix.games.Error(-1, null))

    @JvmName("item")
    private fun items(result: NetflixResult<SocialPlayer>): NetflixResult<SocialItem> =
        result.data?.let { NetflixResult.withData(it.item()) } ?: NetflixResult.withError(result.error ?: com.netflix.games.Error(-1, null))

    private fun SocialPlayer.item() = SocialItem(id, handle, socialRelationship, status, presenceAppTitle)

    private fun SocialPlayerEntry.item() = SocialItem(ucid, handle, relationship, presence.toAvailability(), presenceAppTitle)
}

private const val PLATFORM_WAIT_MS = 100L

/** What [SocialUiAgentImpl.playerIdFetcher] is: a source of the current player's id. */
internal fun interface PlayerIdFetcher {
    suspend fun fetch(): String?
}
