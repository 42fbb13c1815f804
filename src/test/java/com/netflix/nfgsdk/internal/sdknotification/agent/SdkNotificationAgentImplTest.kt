/*
 * Boots the platform against a StandInBackend, signs in a fixed profile, and feeds a friend-invite
 * real-time event to the social client. It then waits until a SocialNotificationView popup shows
 * the expected title and body over the game, and until the request has left the pending
 * notifications. The order of steps matters. The player and the invite exist on the backend before
 * the platform starts. The profile is set and announced before the social client is fetched. The
 * event arrives before the game activity is set up. The backend and the activity controller are
 * fields so the @After method can close both even when the test fails.
 */
package com.netflix.nfgsdk.internal.sdknotification.agent

import android.app.Activity
import android.os.Looper
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.closeAndIdle
import backend.startPlatform
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.notification.SocialNotificationView
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.nrts.api.NrtsData
import com.netflix.mediaclient.service.nrts.events.NrtsPayload
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The platform's games features agent hosts the in-game notifications; a friend request
 * received in real time for the signed-in player shows over the game, and once seen is no longer pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.nfgsdk.internal.sdknotification"],
)
class SdkNotificationAgentImplTest {
    private val backend = StandInBackend.start(0)
    private val game = Robolectric.buildActivity(Activity::class.java)

    @After
    fun stop() {
        // The activity is closed before the backend is stopped.
        closeAndIdle(listOf(game))
        backend.stop()
    }

    @Test
    fun aFriendRequestReceivedShowsOverTheGame() {
        // This must run before the platform opens any database. It marks the SQLCipher native
        // library as loaded, so the shadow's plain SQLite is used.
        ShadowSupportOpenHelperFactory.plainDatabases()
        backend.addPlayer("p7", "gil#7", false)
        backend.inviteFrom("p7") // the server holds the request too, so the refreshes at the front keep it
        val app = RuntimeEnvironment.getApplication()
        startPlatform(backend, GameAppContext.getInstance(app))
        // await retries until the user agent exists. The cast to UserAgentImpl is what gives
        // access to its state holder and listeners.
        val userAgent = await { NetflixPlatformProvider.waitForAgent(UserAgent::class.java) } as UserAgentImpl
        userAgent.getUserStateHolder().currentProfile = me
        // Setting the profile alone notifies no one, so each status listener is told of the change
        // explicitly.
        userAgent.getUserStatusListeners().forEach { it.onProfileChange(true) }
        val social = await { NetflixPlatformProvider.waitForAgent(GameFeaturesAgent::class.java) }!!.socialClient()
        // Seeds the local social database with p7 as a SUGGESTED player of "me", with handle
        // gil#7. That handle is the value the popup body is later checked against.
        await { social.databaseManager.insertServerList("me", listOf(SocialPlayerServerEntry("me", "p7", SocialRelationship.SUGGESTED, "gil#7")), SocialRelationship.SUGGESTED) }
        // The event names "me" as the target, which is the profile's ucid, and p7 as the sender,
        // which is the seeded player.
        social.nrtsEventHandler.onNrtsEvent(
            "ngp-player-friendship-invite-received",
            NrtsPayload.MetricPayload(NrtsData(JSONObject().put("targetPlayerId", "me").put("playerId", "p7"))),
        )

        // The game activity is set up only after the event, so the notification already waiting is
        // shown over it.
        game.setup()
        // Polling continues while there is no popup, or while the popup holds other content or
        // other text.
        waitFor { (shadowOf(app).latestPopupWindow?.contentView as? SocialNotificationView)?.let { it.title to it.body } == ("New friend request" to "gil#7") }
        // The request counts as seen once no pending notification refers to p7.
        waitFor { runBlocking { social.getPendingNotifications() }.none { it.socialPlayer.id == "p7" } }
    }

    /**
     * The deadline is asserted inside the loop, so a timeout fails before the next poll. Each pass
     * idles 50 ms of looper time and sleeps 20 ms, for up to 30 seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * ucid is "me", the id used as the event's targetPlayerId and as the owner in the seeded
     * server list.
     */
    private val me = object : UserProfile {
        override val profileGuid = "guid-me"
        override var gamerProfileId: String? = null
        override var gamerAccessToken: String? = null
        override val profileName = "Me"
        override val isPrimaryProfile = true
        override val isKidsProfile = false
        override val isProfilePinLocked = false
        override val primaryLanguage: String? = null
        override var fullHandle: String? = "me#0"
        override var handleConfiguration: HandleConfiguration? = null
        override val avatarUrl: String? = null
        override var ucid = "me"
        override var gamePreferredLanguage: String? = null
        override var gameDefaultLanguage: String? = null
    }
}
