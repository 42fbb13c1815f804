/*
 * Drives the social DAO over an in-memory Room database and checks both the rows it keeps and the
 * events it hands to a recording handler. Each test feeds server lists and real-time relationship
 * or presence events in a fixed order. It then compares the stored rows with the handler's event
 * strings, and the order of those strings is part of what is checked. Main-thread queries are
 * allowed so the DAO can run inside runBlocking on the test thread.
 */
package com.netflix.games.social.db

import androidx.room.Room
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialRelationship.BLOCKED
import com.netflix.games.social.db.SocialRelationship.CONNECTED
import com.netflix.games.social.db.SocialRelationship.INCOMING_INVITE
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.notification.NotificationType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SocialDaoTest {
    /**
     * Turns each callback into a "kind:playerId" string, with the status added for presence, so
     * one list comparison checks which events fired and in what order.
     */
    private class RecordingHandler : SocialEventHandler {
        val events = mutableListOf<String>()
        override fun onFriendAdded(profile: Profile) { events += "friendAdded:${profile.playerId}" }
        override fun onFriendRemoved(profile: Profile) { events += "friendRemoved:${profile.playerId}" }
        override fun onBlockAdded(profile: Profile) { events += "blockAdded:${profile.playerId}" }
        override fun onBlockRemoved(profile: Profile) { events += "blockRemoved:${profile.playerId}" }
        override fun onPresenceUpdated(presenceInfo: PresenceInfo) { events += "presence:${presenceInfo.playerId}:${presenceInfo.presenceStatus}" }
    }

    @Test
    fun friendsAreSyncedInvitedAcceptedBlockedAndSeenOnline() = runBlocking {
        // The database is in memory and new for each test, so no rows carry over between tests; it
        // is closed at the end of each one.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SocialDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.socialPlayerDao()
        val handler = RecordingHandler()
        // The first sync into an empty table raises no events; a friendship already read is not notified.
        dao.insertServerList("me", listOf(SocialPlayerServerEntry("me", "a", CONNECTED, "alice", "a.png", readAt = 1L)), handler, CONNECTED)
        // Player b arrives as an unread incoming invite (no readAt), and that gives the single
        // INCOMING_INVITE notification checked below.
        dao.insertServerList("me", listOf(SocialPlayerServerEntry("me", "b", INCOMING_INVITE, "bob", "b.png")), handler, INCOMING_INVITE)

        assertEquals(listOf("a"), dao.getSocialPlayersFlow("me", CONNECTED).first().map { it.id })
        assertEquals(listOf(NotificationType.INCOMING_INVITE), dao.getNotifications("me").map { it.notificationType })

        // The order of these calls fixes the expected events: b becomes a friend before its
        // presence arrives, and a is blocked last, which gives friendRemoved:a followed by
        // blockAdded:a.
        dao.updateOnNrtsRelationshipEvent("me", "b", CONNECTED, handler)
        dao.updateOnNrtsPresenceEvent("me", "b", PresenceStatus.ONLINE, 100L, null, handler)
        dao.updateOnNrtsRelationshipEvent("me", "a", BLOCKED, handler)

        assertEquals(listOf("a"), dao.getEntriesByRelationship("me", listOf(BLOCKED)).map { it.ucid })
        assertEquals(PresenceStatus.ONLINE, dao.getEntry("me", "b")?.presence)
        assertEquals(listOf("friendAdded:b", "presence:b:ONLINE", "friendRemoved:a", "blockAdded:a"), handler.events)
        db.close()
    }

    @Test
    fun aFriendInAnotherGameIsStoredAndABlockedPlayerBackInTheFriendsListIsUnblocked() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SocialDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.socialPlayerDao()
        val handler = RecordingHandler()
        val alice = SocialPlayerServerEntry("me", "a", CONNECTED, "alice", "a.png", readAt = 1L)
        dao.insertServerList("me", listOf(alice), handler, CONNECTED)

        // The trailing 9 is stored on the row as presenceAppId, alongside the ONLINE presence.
        dao.updateOnNrtsPresenceEvent("me", "a", PresenceStatus.ONLINE, 100L, 9, handler)
        assertEquals(9, dao.getEntry("me", "a")?.presenceAppId)
        dao.updateOnNrtsRelationshipEvent("me", "a", BLOCKED, handler)
        // Syncing the same CONNECTED list over the blocked row makes a a friend again, and the
        // handler gets friendAdded:a followed by blockRemoved:a.
        dao.insertServerList("me", listOf(alice), handler, CONNECTED)

        assertEquals(listOf("presence:a:ONLINE", "friendRemoved:a", "blockAdded:a", "friendAdded:a", "blockRemoved:a"), handler.events)
        db.close()
    }
}
