package com.netflix.games.social.ui.b

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialService
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.d.FriendInviteAcknowledger
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.notification.SocialNotificationData as SocialNotification
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.agent.LOG_TAG
import com.netflix.games.social.ui.agent.checkProfileChange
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

/**
 * The social client of the running SDK (GameFeaturesAgent.socialClient()). It owns the social
 * database; once [doInit] hands it the user agent it starts the real-time (NRTS) handler over that
 * database, keeps the stored friends and blocks in step with the server, and acknowledges the
 * in-app social notifications the player has seen. The ui/b and ui/agent extensions are more of
 * its members.
 */
internal class SocialUiAgentImpl(
    val context: Context,
    private val service: SocialService,
    eventHandler: SocialEventHandler,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() +
        CoroutineName("SocialUiAgentImpl") +
        CoroutineExceptionHandler { _, e -> Log.e(LOG_TAG, "SocialUiAgent Failed", e) },
) : CoroutineScope, NrtsRelationSync {
    val agentScope: CoroutineScope get() = this

    val databaseManager = SocialDatabaseManager(context, eventHandler)

    val nrtsEventHandler: NrtsEventHandler = NrtsEventHandlerImpl(context, coroutineContext)

    var userAgent: UserAgent? = null
        private set

    private val acknowledger =
        FriendInviteAcknowledger(databaseManager, SocialApiClient { userAgent?.graphQLRepository })

    /** The player whose social data is read and written: the current profile's. */
    private val currentUcid: String? get() = userAgent?.getCurrentProfile()?.ucid

    /**
     * Nothing is read from the server or the database here: the lists are refreshed when the
     * profile changes or a real-time event asks for it.
     */
    fun doInit(agent: UserAgent) {
        userAgent = agent
        nrtsEventHandler.init(agent, databaseManager, this)
        agent.addListener(object : UserStatusListenerAdapter() {
            override fun onProfileChange(changed: Boolean) {
                if (changed) launch { checkProfileChange() }
            }
        })
        Log.d(LOG_TAG, "doInit done for ${agent.currentPlayerId}")
    }

    /** Replaces the stored friends and blocks of the current profile with the server's lists. */
    suspend fun refresh(source: String) {
        val ucid = currentUcid ?: return
        Log.d(LOG_TAG, "refresh from $source")
        service.getFriends().data?.let { friends ->
            databaseManager.insertServerList(ucid, friends.map { SocialPlayerServerEntry(ucid, it.playerId, SocialRelationship.CONNECTED, it.handle) }, SocialRelationship.CONNECTED)
        }
        service.getBlockedProfiles().data?.let { blocked ->
            databaseManager.insertServerList(ucid, blocked.map { SocialPlayerServerEntry(ucid, it.playerId, SocialRelationship.BLOCKED, it.handle) }, SocialRelationship.BLOCKED)
        }
    }

    /**
     * Stores the player when the server lists them as a friend; any other answer is an error, and
     * the real-time handler then writes the event's relation itself.
     */
    override suspend fun fetch(playerId: String): NetflixResult<*> {
        val ucid = currentUcid ?: return NetflixResult.withError<Unit>(-3, "no current profile")
        val friends = service.getFriends()
        val friend = friends.data?.firstOrNull { it.playerId == playerId }
            ?: return friends.error?.let { NetflixResult.withError<Unit>(it) } ?: NetflixResult.withError<Unit>(-1, "$playerId is no friend")
        databaseManager.insertServerEntry(SocialPlayerServerEntry(ucid, friend.playerId, SocialRelationship.CONNECTED, friend.handle))
        return NetflixResult.withData(friend)
    }

    override suspend fun refresh() = refresh("nrts")

    override fun onInviteReceived() {
        Log.d(LOG_TAG, "invite received: pending social notifications changed")
    }

    /** The in-app social notifications not shown yet: invites received and invites accepted. */
    suspend fun getPendingNotifications(): List<SocialNotification> =
        currentUcid?.let { databaseManager.getNotifications(it) }.orEmpty()

    /** Marks the notifications as seen by the player, then acknowledges them to the server. */
    suspend fun saveNotifications(notifications: List<SocialNotification>) {
        val ucid = currentUcid ?: return
        if (notifications.isEmpty()) return
        databaseManager.setNotified(ucid, notifications)
        acknowledger.acknowledgeNotifications(databaseManager.getUnacknowledgedNotifications(ucid))
    }
}
