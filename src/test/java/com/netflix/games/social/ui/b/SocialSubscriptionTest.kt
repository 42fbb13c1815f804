package com.netflix.games.social.ui.b

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import app.msl.session.MslLicenseAgent
import backend.StandInBackend
import backend.await
import backend.closeAndIdle
import backend.startPlatform
import com.netflix.mediaclient.service.nrts.api.ConnectionState
import com.netflix.mediaclient.service.nrts.api.NrtsRepository
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.websocket.WebSocketBridge
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.msl.WidevineCryptoContext
import com.netflix.msl.tokens.MasterToken
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The social client subscribes the signed-in player's social topics over the game websocket
 * when the game comes to the front, and a block the server publishes reaches the social database.
 * The topics are subscribed once the socket is authenticated: the NRTS client sends subscriptions
 * made while it connects before its authentication, and the server refuses those.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.mediaclient.service.nrts"],
)
class SocialSubscriptionTest {
    private val backend = StandInBackend.start(0)
    private val game = Robolectric.buildActivity(Activity::class.java)

    @After
    fun stop() {
        // The game activity is shut down and the looper idled before the backend is stopped.
        closeAndIdle(listOf(game))
        backend.stop()
    }

    @Test
    @Suppress("OPT_IN_USAGE")
    fun aBlockPublishedForThePlayerReachesTheSocialDatabase() {
        ShadowSupportOpenHelperFactory.plainDatabases()
        val context = RuntimeEnvironment.getApplication()
        // Written before startPlatform, so the platform finds the backend's websocket address in
        // preferences.
        PreferenceStore.put(context, HeaderSource.WEBSOCKET_URL_KEY, backend.webSocketUrl())
        val services = startPlatform(backend).services()!!
        val social = await { NetflixPlatformProvider.waitForAgent(GameFeaturesAgent::class.java) }!!.socialClient()
        game.setup() // in front with no player signed in: nothing is subscribed
        (services.getService(UserAgentImpl::class.java) as UserAgentImpl).getUserStateHolder().apply {
            // The PIN is marked verified and the profile set only after setup(), so the game is
            // already in front when the player signs in.
            pinVerified = true
            currentProfile = me
        }
        // The same crypto context is registered in the client's key store under master token 7 and
        // given to the backend for session 7, so the client and the backend hold matching keys.
        val keys = WidevineCryptoContext(byteArrayOf(1), SecretKeySpec(ByteArray(16) { 7 }, "AES"), SecretKeySpec(ByteArray(32) { 9 }, "HmacSHA256"))
        services.getService(MslLicenseAgent::class.java)!!.mslClient.keyStore.addCryptoContext(MasterToken(7, 1, 1000, "esn"), keys)
        backend.sessionKeys(7, keys)

        val nrts = services.getAgent("NrtsAgent") as NrtsRepository
        // Starts waiting for the Open state before the network is reported, so the transition is
        // not missed; the wait is limited to 30 seconds.
        val opened = GlobalScope.async(Dispatchers.Default) { withTimeout(30_000) { nrts.connectionState.first { it is ConnectionState.Open } } }
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // The capability change below reaches only callbacks that are already registered, so this
        // waits until the bridge has registered its own.
        waitFor { connectivity.networkCallbacks.any { it is WebSocketBridge.ConnectivityCallback } }
        val validated = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        // Reports a validated network directly to the bridge's callbacks; this is what the test
        // uses to start the socket connection.
        connectivity.networkCallbacks.filterIsInstance<WebSocketBridge.ConnectivityCallback>()
            .forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), validated) }
        waitFor { opened.isCompleted }

        // a friend of the player's, whom the player's topics then tell blocked
        backend.addPlayer("p9", "ivy#9", false)
        backend.befriend("p9")
        // refresh stores p9 as a friend; the refreshState call then does the foreground work that
        // subscribes the player's topics on the open socket.
        await { social.refresh("test") }
        await { social.refreshState("appForeground") }
        val block = JSONObject().put("targetPlayerId", "me").put("playerId", "p9").put("updatedAt", 5)
        // The payload is addressed to "me" with p9 as playerId; publish is repeated until its
        // count is above zero, which means the subscription has reached the backend.
        waitFor { backend.publish("ngp-player-blocked", block) > 0 }
        waitFor { runBlocking { social.blockedFlow().first() }.any { it.id == "p9" } }
    }

    /**
     * Checks the deadline on every pass, so a stuck condition fails with "timed out" after 30
     * seconds; each pass idles the main looper and sleeps 10 ms so background threads can make
     * progress.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The signed-in profile, whose ucid "me" matches the targetPlayerId of the published block.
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
