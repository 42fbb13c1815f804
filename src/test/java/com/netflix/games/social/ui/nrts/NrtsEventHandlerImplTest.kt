/*
 * Drives the real-time event handler with JSON payloads and checks what it writes to an in-memory
 * social database and what it asks of a fake sync. Events enter through onNrtsEvent and are
 * written through the database object into the DAO. The DAO callbacks and the fake sync append
 * strings to the shared events list. Events only take effect after init. The handlers run as
 * children of the SupervisorJob passed in, so the test joins those children before it reads the
 * store and the list.
 */
package com.netflix.games.social.ui.nrts

import androidx.room.Room
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialDatabase
import com.netflix.games.social.db.SocialDatabaseEventsApi
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.db.SocialRelationship.CONNECTED
import com.netflix.games.social.db.SocialRelationship.INCOMING_INVITE
import com.netflix.games.social.db.SocialRelationship.SUGGESTED
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.mediaclient.service.nrts.api.NrtsData
import com.netflix.mediaclient.service.nrts.events.NrtsPayload
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NrtsEventHandlerImplTest {
    /**
     * Shared record of every callback and sync call as "kind:playerId" strings, filled by handler
     * and sync and compared as a set at the end.
     */
    private val events = mutableListOf<String>()
    private val handler = object : SocialEventHandler {
        override fun onFriendAdded(profile: Profile) { events += "friendAdded:${profile.playerId}" }
        override fun onFriendRemoved(profile: Profile) { events += "friendRemoved:${profile.playerId}" }
        override fun onBlockAdded(profile: Profile) { events += "blockAdded:${profile.playerId}" }
        override fun onBlockRemoved(profile: Profile) { events += "blockRemoved:${profile.playerId}" }
        override fun onPresenceUpdated(presenceInfo: PresenceInfo) { events += "presence:${presenceInfo.playerId}:${presenceInfo.presenceStatus}" }
    }
    /**
     * Room rejects queries on the main thread unless they are allowed, and the test calls the DAO
     * directly from its own thread for inserts and getEntry.
     */
    private val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SocialDatabase::class.java)
        .allowMainThreadQueries().build().socialPlayerDao()

    /** The two writes the social database manager makes for real-time events, over the in-memory DAO. */
    private val database = object : SocialDatabaseEventsApi {
        override suspend fun updateOnNrtsRelationEvent(profileUcid: String, ucid: String, newRelationship: SocialRelationship) =
            dao.updateOnNrtsRelationshipEvent(profileUcid, ucid, newRelationship, handler)

        override suspend fun updateOnNrtsPresenceEvent(profileUcid: String, ucid: String, presenceStatus: PresenceStatus, updatedAt: Long, gameId: Int?) =
            dao.updateOnNrtsPresenceEvent(profileUcid, ucid, presenceStatus, updatedAt, gameId, handler)
    }

    /** The server is unreachable: every player fetch fails. */
    private val sync = object : NrtsRelationSync {
        // Each fetch logs its player id and returns an error result, so the expected results must
        // hold even though a fetch brings back no player data.
        override suspend fun fetch(playerId: String): NetflixResult<*> { events += "fetch:$playerId"; return NetflixResult.withError<Unit>(-7, "offline") }
        // The refresh logs only the word, so the expected set shows whether a full refresh was
        // asked for.
        override suspend fun refresh(): NetflixResult<*> { events += "refresh"; return NetflixResult.withData(Unit) }
        override fun onInviteReceived() { events += "inviteReceived" }
    }

    /**
     * Builds a UserAgent from two dynamic proxies: the profile answers getUcid with the given
     * ucid, and the agent answers getCurrentProfile with that profile. Every other method returns
     * null, so calling anything else that returns a primitive would fail on unboxing.
     */
    private fun userAgent(ucid: String): UserAgent {
        val profile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProfile::class.java)) { _, method, _ ->
            if (method.name == "getUcid") ucid else null
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            if (method.name == "getCurrentProfile") profile else null
        } as UserAgent
    }

    /**
     * Wraps the pairs in a JSONObject inside NrtsData, so each test line lists exactly the fields
     * an event carries; a field left out, such as updatedAt or playerId, is absent from the
     * payload.
     */
    private fun event(vararg fields: Pair<String, Any>) = NrtsPayload.MetricPayload(NrtsData(JSONObject(mapOf(*fields))))

    @Test
    fun pushedSocialEventsUpdateTheStoredPlayersOfTheCurrentProfile() = runBlocking {
        // Seeds the store for profile "me": player "a" is CONNECTED with readAt 1 and player "b"
        // is SUGGESTED, while no entry exists for "z".
        dao.insertServerList("me", listOf(SocialPlayerServerEntry("me", "a", CONNECTED, "alice", readAt = 1L)), handler, CONNECTED)
        dao.insertServerList("me", listOf(SocialPlayerServerEntry("me", "b", SUGGESTED, "bob")), handler, SUGGESTED)
        // Waiting on this job's children later covers the handler work. Because it is a
        // SupervisorJob, one failing child does not cancel the others.
        val job = SupervisorJob()
        val nrts = NrtsEventHandlerImpl(RuntimeEnvironment.getApplication(), Dispatchers.IO + job)

        // Before init an event is dropped.
        nrts.onNrtsEvent("ngp-player-presence", event("targetPlayerId" to "me", "playerId" to "a", "presenceState" to "ONLINE"))
        // Binds the handler to profile "me", the fake database and the fake sync; after this only
        // events whose targetPlayerId is "me" are expected to change anything.
        nrts.init(userAgent("me"), database, sync)
        // The updatedAt of 100 is the timestamp later expected on alice's entry, next to ONLINE.
        nrts.onNrtsEvent("ngp-player-presence", event("targetPlayerId" to "me", "playerId" to "a", "presenceState" to "ONLINE", "updatedAt" to 100L))
        // Expected to turn "b" from SUGGESTED into INCOMING_INVITE, to fetch "b" and to call
        // onInviteReceived, even though the fetch fails.
        nrts.onNrtsEvent("ngp-player-friendship-invite-received", event("targetPlayerId" to "me", "playerId" to "b"))
        // An event addressed to another profile, and one without a player id, change nothing.
        nrts.onNrtsEvent("ngp-player-blocked", event("targetPlayerId" to "other", "playerId" to "a"))
        nrts.onNrtsEvent("ngp-player-blocked", event("targetPlayerId" to "me"))
        // A block of a player not stored locally asks for a full refresh.
        nrts.onNrtsEvent("ngp-player-blocked", event("targetPlayerId" to "me", "playerId" to "z"))
        // Joins only the children present at this point; all the events above were sent before it,
        // so the asserts below see their results.
        job.children.forEach { it.join() }

        // Trace of the expected set: the dropped pre-init event and the two ignored blocks add
        // nothing, and the block of "z" adds only "refresh". No block produces a blockAdded entry.
        // Comparing as a set also hides duplicate entries.
        val alice = dao.getEntry("me", "a")!!
        assertEquals(PresenceStatus.ONLINE to 100L, alice.presence to alice.presenceLatestTimestamp)
        assertEquals(INCOMING_INVITE, dao.getEntry("me", "b")?.relationship)
        // The handlers run side by side, so the order of their calls is not fixed.
        assertEquals(setOf("presence:a:ONLINE", "fetch:b", "inviteReceived", "refresh"), events.toSet())
    }
}
