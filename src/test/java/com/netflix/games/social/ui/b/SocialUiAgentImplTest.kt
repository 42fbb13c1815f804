package com.netflix.games.social.ui.b

import app.graphql3.ApolloGraphQLRepository
import backend.StandInBackend
import client.ApolloClientProvider
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.SocialServiceImpl
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.agent.checkProfileChange
import com.netflix.mediaclient.service.nrts.api.NrtsData
import com.netflix.mediaclient.service.nrts.events.NrtsPayload
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.common.settings.GraphQlSettings
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The social client as GameFeaturesAgent starts it: real-time events reach its database and the
 * game's social handlers, and the invites the player was shown are acknowledged to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSupportOpenHelperFactory::class], instrumentedPackages = ["net.zetetic.database.sqlcipher"])
class SocialUiAgentImplTest {
    private val backend = StandInBackend.start(0)

    init {
        // Property initializers and init blocks run in the order they are written, so this runs
        // after the backend starts and before the repository is built or any social database is
        // opened.
        ShadowSupportOpenHelperFactory.plainDatabases()
    }

    /**
     * GraphQL settings that point at the backend's endpoint, with no dispatcher and the default
     * HTTP engine.
     */
    private val repository = ApolloGraphQLRepository(ApolloClientProvider(object : GraphQlSettings {
        override val endpoint = backend.graphQlUrl()
        override val dispatcher: CoroutineDispatcher? = null
        override fun getHttpEngine(): HttpEngine = DefaultHttpEngine()
    }), null)

    /**
     * getUcid answers "me"; every other method of the profile returns null.
     */
    private val profile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProfile::class.java)) { _, method, _ ->
        if (method.name == "getUcid") "me" else null
    }

    /**
     * Gives the agent the profile above, the player id "me" and the backend repository; any other
     * UserAgent method returns null.
     */
    private val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
        when (method.name) {
            "getCurrentProfile" -> profile
            "getCurrentPlayerId" -> "me"
            "getGraphQLRepository" -> repository
            else -> null
        }
    } as UserAgent

    /**
     * Synchronized because the listeners can be called from IO threads while the test thread
     * appends or reads.
     */
    private val events = java.util.Collections.synchronizedList(mutableListOf<String>())

    @After
    fun stop() = backend.stop()

    @Test
    fun realTimeEventsReachTheDatabaseAndTheGameAndSeenInvitesAreAcknowledged() = runBlocking(Dispatchers.IO) {
        // The service gets "me" as its player id and the backend repository; its third supplier
        // returns null.
        val service = SocialServiceImpl({ "me" }, { repository }, { null })
        service.addSocialListener(object : SocialEventHandler {
            override fun onFriendAdded(profile: Profile) { events += "friendAdded:${profile.playerId}" }
            override fun onFriendRemoved(profile: Profile) {}
            override fun onBlockAdded(profile: Profile) { events += "blockAdded:${profile.playerId}" }
            override fun onBlockRemoved(profile: Profile) {}
            override fun onPresenceUpdated(presenceInfo: PresenceInfo) { events += "presence:${presenceInfo.playerId}" }
        })
        val job = SupervisorJob()
        // Adding the job to the dispatcher makes each coroutine the agent launches a child of job,
        // which the test later joins or cancels.
        val social = SocialUiAgentImpl(RuntimeEnvironment.getApplication(), service, service, Dispatchers.IO + job)
        social.doInit(userAgent)
        // Taken right after doInit; the set is removed below, so that only the work started by the
        // events is joined.
        val observers = job.children.toSet() // the foreground observer runs for the agent's life
        val db = social.databaseManager
        // Seeds a as an already-read friend, b as suggested and c as an outgoing invite; each call
        // passes the relationship of the list it syncs.
        db.insertServerList("me", listOf(SocialPlayerServerEntry("me", "a", SocialRelationship.CONNECTED, "ann#1", readAt = 1L)), SocialRelationship.CONNECTED)
        db.insertServerList("me", listOf(SocialPlayerServerEntry("me", "b", SocialRelationship.SUGGESTED, "bo#2")), SocialRelationship.SUGGESTED)
        db.insertServerList("me", listOf(SocialPlayerServerEntry("me", "c", SocialRelationship.OUTGOING_INVITE, "cy#3")), SocialRelationship.OUTGOING_INVITE)
        // Gives the backend an unread invite from b and an acceptance by c, which the
        // acknowledgements below depend on.
        backend.inviteFrom("b")
        backend.acceptedBy("c")

        // Puts "me" as targetPlayerId together with the given fields into an NrtsData payload and
        // passes it directly to the agent's NRTS handler, with no socket involved.
        fun event(topic: String, vararg fields: Pair<String, Any>) =
            social.nrtsEventHandler.onNrtsEvent(topic, NrtsPayload.MetricPayload(NrtsData(JSONObject(mapOf("targetPlayerId" to "me", *fields)))))
        event("ngp-player-presence", "playerId" to "a", "presenceState" to "ONLINE")
        // b is no friend: the server's friend request from b is stored; c accepted the invite.
        event("ngp-player-friendship-invite-received", "playerId" to "b")
        event("ngp-player-friendship-invite-accepted", "playerId" to "c")
        (job.children.toList() - observers).forEach { it.join() }
        assertEquals(SocialRelationship.INCOMING_INVITE, db.getSocialPlayerEntry("me", "b")?.relationship)
        assertEquals(SocialRelationship.CONNECTED, db.getSocialPlayerEntry("me", "c")?.relationship)
        // Compared as a set because the three events are handled in parallel; b's invite fires no
        // friend event, so only a's presence and c's acceptance are recorded.
        assertEquals(setOf("presence:a", "friendAdded:c"), events.toSet())

        // The notifications are shown to the player once, then acknowledged to the server.
        val pending = social.getPendingNotifications()
        // Both b's invite and c's acceptance are pending.
        assertEquals(setOf("b", "c"), pending.map { it.socialPlayer.id }.toSet())
        // Saving the shown notifications moves both rows to their ACKNOWLEDGED states, and nothing
        // is pending afterwards.
        social.saveNotifications(pending)
        assertEquals(SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED, db.getSocialPlayerEntry("me", "b")?.notificationState)
        assertEquals(SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED, db.getSocialPlayerEntry("me", "c")?.notificationState)
        assertEquals(emptyList<Any>(), social.getPendingNotifications())
        job.cancel()
    }

    /**
     * The friends read at sign-in keep the server's read state: a friendship the player has seen gives
     * no "Friend request accepted", a newly accepted one does; acknowledged, it gives none at the next sign-in
     * (on another device: a new social database), where one accepted since still does.
     */
    @Test
    fun anAcknowledgedFriendshipGivesNoNotificationAtTheNextSignIn() = runBlocking(Dispatchers.IO) {
        // Three plain offline players whose handles are their id followed by "#8".
        listOf("h", "i", "j").forEach { backend.addPlayer(it, "$it#8", false) }
        backend.befriend("h")
        // h is a friendship that is already in place and i one that was just accepted; only i is
        // expected as pending at the first sign-in.
        backend.acceptedBy("i")
        val service = SocialServiceImpl({ "me" }, { repository }, { null })
        val job = SupervisorJob()
        // Each sign-in makes a new agent on the same service and job; checkProfileChange performs
        // the sign-in read of the friends from the server.
        suspend fun signIn() = SocialUiAgentImpl(RuntimeEnvironment.getApplication(), service, service, Dispatchers.IO + job).also {
            it.doInit(userAgent)
            it.checkProfileChange()
        }
        val first = signIn()
        val pending = first.getPendingNotifications()
        assertEquals(listOf("i"), pending.map { it.socialPlayer.id })
        first.saveNotifications(pending)
        // Closing and deleting social_db gives the next sign-in an empty database, so only the
        // server's read state can keep i from being pending again.
        first.databaseManager.close()
        RuntimeEnvironment.getApplication().deleteDatabase("social_db")

        backend.acceptedBy("j")
        // i was acknowledged at the first sign-in, so only j, accepted afterwards, is pending.
        assertEquals(listOf("j"), signIn().getPendingNotifications().map { it.socialPlayer.id })
        job.cancel()
    }

    /**
     * A friend request and an unblock go to the server first; the stored player then takes the new relation.
     * Each change reaches the game's handler once, with the stored handle.
     */
    @Test
    fun aFriendRequestAndAnUnblockReachTheServerAndTheDatabase() = runBlocking(Dispatchers.IO) {
        backend.addPlayer("d", "dee#4", false)
        val service = SocialServiceImpl({ "me" }, { repository }, { null })
        service.addSocialListener(object : SocialEventHandler {
            override fun onFriendAdded(profile: Profile) { events += "added:${profile.playerId}/${profile.handle}" }
            override fun onFriendRemoved(profile: Profile) { events += "removed:${profile.playerId}/${profile.handle}" }
            override fun onBlockAdded(profile: Profile) { events += "blockAdded:${profile.playerId}/${profile.handle}" }
            override fun onBlockRemoved(profile: Profile) { events += "blockRemoved:${profile.playerId}/${profile.handle}" }
            override fun onPresenceUpdated(presenceInfo: PresenceInfo) {}
        })
        val job = SupervisorJob()
        val social = SocialUiAgentImpl(RuntimeEnvironment.getApplication(), service, service, Dispatchers.IO + job)
        social.doInit(userAgent)
        // The request returns d's id as its data and stores d as OUTGOING_INVITE; a second request
        // returns the server's "already invited" error.
        assertEquals("d", social.sendFriendRequest("d").data?.playerId)
        assertEquals(SocialRelationship.OUTGOING_INVITE, social.databaseManager.getSocialPlayerEntry("me", "d")?.relationship)
        assertEquals("already invited", social.sendFriendRequest("d").error?.message)

        // After a block and an unblock, the backend no longer lists d as blocked and the stored
        // relationship is NONE; a second unblock fails with "not blocked".
        assertEquals("d", social.blockUser("d").data?.playerId)
        assertEquals("d", social.unblockUser("d").data?.playerId)
        assertEquals(false, backend.blocked("d"))
        assertEquals(SocialRelationship.NONE, social.databaseManager.getSocialPlayerEntry("me", "d")?.relationship)
        assertEquals("not blocked", social.unblockUser("d").error?.message)

        // The invite from d gives acceptRequest something to accept.
        backend.inviteFrom("d")
        assertEquals("d", social.acceptRequest("d").data?.playerId)
        // The game's own removal (SocialApi.removeFriend goes to the service) is heard once too.
        assertEquals("d", service.removeFriend("d").data)
        // Each change is heard exactly once and carries the stored handle dee#4, although only the
        // id was passed; the friend request adds no event to this list.
        assertEquals(listOf("blockAdded:d/dee#4", "blockRemoved:d/dee#4", "added:d/dee#4", "removed:d/dee#4"), events)
        job.cancel()
    }

    /** A handle the database does not know is looked up on the server; the requests received, the blocked and the suggested players are read from it. */
    @Test
    fun aHandleLookupTheRequestsReceivedAndTheSuggestionsComeFromTheServer() = runBlocking(Dispatchers.IO) {
        // e is online and has invited me, f has no relation to me, and g is blocked through the
        // service before the agent exists, so only the server knows about that block.
        backend.addPlayer("e", "eve#5", true)
        backend.addPlayer("f", "fay#6", false)
        backend.addPlayer("g", "gus#7", false)
        backend.inviteFrom("e")
        val service = SocialServiceImpl({ "me" }, { repository }, { null })
        service.blockUser("g")
        val job = SupervisorJob()
        val social = SocialUiAgentImpl(RuntimeEnvironment.getApplication(), service, service, Dispatchers.IO + job)
        social.doInit(userAgent)
        // Looked up on the server, e comes back with its incoming invite; an unknown handle gives
        // the error "no player zed#9".
        val found = social.findUser("eve#5").data
        assertEquals("e" to SocialRelationship.INCOMING_INVITE, found?.id to found?.relationship)
        assertEquals("no player zed#9", social.findUser("zed#9").error?.message)

        // After the refresh, e is in the requests, f (the one player with no relation to me) is in
        // recentFlow, and g is in the blocked list.
        social.refresh("test")
        assertEquals(listOf("e"), social.requestsFlow().first().map { it.id })
        assertEquals(listOf("f"), social.recentFlow().first().map { it.id })
        assertEquals(listOf("g"), social.blockedFlow().first().map { it.id })
        job.cancel()
    }
}
