package com.netflix.mediaclient.service

import backend.await
import backend.testClientContext
import android.os.Build
import app.drm2.DrmProvisioner
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import app.drm2.WidevineProvisioner
import app.graphql.GraphQLAgent
import app.msl.session.MslLicenseAgent
import app.session.request.NetworkCallback
import app.session.result.TokenRenewResult
import backend.StandInBackend
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.gameplay.OfflinePermissionProvider
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The platform is one per process (its DRM session is set up once), so this test runs in a sandbox
 * of its own (instrumentedPackages makes Robolectric give it one).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend"])
class NetflixPlatformProviderTest {
    private val backend = StandInBackend.start(0)

    private val clientContext = testClientContext()

    @After
    fun stop() = backend.stop()

    @Test
    fun onePlatformStartsItsAgentsInOrderAndAnOperationTravelsAsAnMslMessageToTheBackend() {
        val context = clientContext.getContext()
        PreferenceStore.put(context, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        PreferenceStore.put(context, HeaderSource.APPBOOT_URL_KEY, backend.appBootUrl())
        com.netflix.games.ApplicationHolder.initialize(context) // as the SDK start does before the platform
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(clientContext) as NetflixPlatformImpl
        assertSame(platform, NetflixPlatformProvider.getOrCreateNetflixPlatform(clientContext))

        // Network, DRM provisioning, MSL (app boot at the backend), then the user agent
        val order = listOf(GraphQLAgent::class.java, WidevineProvisioner::class.java, MslLicenseAgent::class.java, UserAgentImpl::class.java)
        val ready = Collections.synchronizedList(mutableListOf<Class<*>>())
        for (type in order) {
            platform.addAgentReadyListener(type, object : AgentReadyListener<Agent> {
                override fun onReady(agent: Agent) { ready += type }
                override fun onFailed() {}
            })
        }
        platform.start()
        val userAgent = await { NetflixPlatformProvider.waitForAgent(UserAgent::class.java) }!!
        assertEquals(order, ready)
        // Every agent reports ready, the config agent having fetched this device's config at start
        assertSame(StatusConstants.OK, await { kotlinx.coroutines.withTimeout(20_000) { platform.fetchStatus() } })
        assertEquals(Build.MODEL, backend.configRequests().single().getString("modelName"))
        // The games features agent starts the social client over the user agent
        val features = await { NetflixPlatformProvider.waitForAgent(GameFeaturesAgent::class.java) }!!
        assertSame(userAgent, features.socialClient().userAgent)

        // The check-access operation goes through the network agent as an MSL message of this device
        backend.entitle("gamer-1")
        val granted = await { NetworkCallback(userAgent, "r1", null, "gamer-1").execute() } as TokenRenewResult
        assertEquals("ngp-1", granted.ngpToken)
        val esn = platform.services()!!.getService(DrmProvisioner::class.java)!!.getSession().esnWithVersion
        assertTrue(backend.heardFrom(esn))

        // The renewed token still plays (the entitlement follows the player), and its grant allows offline
        // play for a while from now, by the real clock, although this test pauses the backend's.
        val renewed = await { NetworkCallback(userAgent, "r2", granted.ngpToken, granted.renewedAccessToken).execute() } as TokenRenewResult
        assertEquals(null, renewed.deniedError)
        val offline = OfflinePermissionProvider(context)
        offline.setExpiryDate(renewed.ngpTokenExpiryEpochSeconds!!)
        assertTrue(offline.canContinueOffline())
    }
}
