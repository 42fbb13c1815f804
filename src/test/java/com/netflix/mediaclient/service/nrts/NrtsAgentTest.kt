/*
 * Runs the whole platform against the backend from StandInBackend and checks that a topic the
 * backend publishes reaches a subscriber over the game websocket. The websocket URL setting is
 * stored before the platform starts, and the user is marked PIN-verified. A subscription is
 * started on a background coroutine before the network is reported as validated. Connectivity is
 * driven through Robolectric's ConnectivityManager shadow. waitFor idles the main looper between
 * polls, so callbacks posted there run while the test waits.
 */
package com.netflix.mediaclient.service.nrts

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.testClientContext
import backend.startPlatform
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.nrts.api.NrtsPayload
import com.netflix.mediaclient.service.nrts.api.NrtsRepository
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.impl.ParametersJson
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.websocket.WebSocketBridge
import com.netflix.mediaclient.util.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The websocket and real-time topics over the started platform; the platform is one per process, so this test has a sandbox of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "com.netflix.mediaclient.service.nrts"])
class NrtsAgentTest {
    /**
     * A new backend for each test instance; stopped in stop().
     */
    private val backend = StandInBackend.start(0)

    @After
    fun stop() = backend.stop()

    @Test
    @Suppress("OPT_IN_USAGE")
    fun aTopicTheServerPublishesReachesItsSubscriberOverTheGameWebsocket() {
        val clientContext = testClientContext()
        val context = clientContext.getContext()
        // Stored before startPlatform so the websocket connects to this backend.
        PreferenceStore.put(context, HeaderSource.WEBSOCKET_URL_KEY, backend.webSocketUrl())
        val platform = startPlatform(backend, clientContext)
        assertSame(StatusConstants.OK, await { platform.fetchStatus() })

        // a signed-in player; the MSL master token (and the session keys the socket token's nonce is signed with) came from the start's key exchange
        val services = platform.services()!!
        (services.getService(UserAgentImpl::class.java) as UserAgentImpl).getUserStateHolder().pinVerified = true

        // Looked up by agent name and used only through its NrtsRepository interface.
        val nrts = services.getAgent("NrtsAgent") as NrtsRepository
        val presence = NrtsTopic("ngp-player-presence", ParametersJson(JSONObject().put("ucid", "me")))
        // Started before the socket opens; first() ends collection at the first payload, and
        // withTimeout fails it after 30 seconds instead of hanging.
        val received = GlobalScope.async(Dispatchers.Default) { withTimeout(30_000) { nrts.subscribe(presence).first() } }

        // the network comes up validated: the websocket opens, authenticates with its access token and subscribes
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // Only a registered ConnectivityCallback can be driven below, so wait until the bridge has
        // added one.
        waitFor { connectivity.networkCallbacks.any { it is WebSocketBridge.ConnectivityCallback } }
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Each bridge callback gets validated capabilities for a network with id 1, as if the
        // system had reported them.
        connectivity.networkCallbacks.filterIsInstance<WebSocketBridge.ConnectivityCallback>()
            .forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), validated) }
        // Publishing is retried until it returns more than zero, since a publish before the
        // subscription reaches the backend is not delivered to anyone.
        waitFor { backend.publish("ngp-player-presence", JSONObject().put("playerId", "p1").put("updatedAt", 5)) > 0 }
        waitFor { received.isCompleted }

        // The payload mirrors what was published: the same topic, updatedAt 5 read as a Long, and
        // the playerId field.
        val event = received.getCompleted() as NrtsPayload.TopicData
        assertEquals(presence, event.topic)
        assertEquals(5L, event.updatedAt)
        assertEquals("p1", event.data.value.getString("playerId"))
    }

    /**
     * Polls every 10 ms for up to 30 seconds, idling the main looper each round; once the deadline
     * passes the assertion fails the test with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
