package com.netflix.mediaclient.service

import android.os.Looper
import app.auth.GameSession
import app.eventlog.ProfileStore
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Waits for the factory's last agents (MslLicenseAgent, WidevineProvisioner, GraphQLAgent with its
 * repository, NetflixPlatformAgent, FlowAgent, LaunchableAgent): the platform the SDK's start
 * creates holds the twelve agents, starts them in their order and each reports ready.
 */
@RunWith(RobolectricTestRunner::class)
class NetflixPlatformProviderTest {
    @Test
    fun theStartCreatesOnePlatformWhoseAgentsAllBecomeReady() {
        val app = RuntimeEnvironment.getApplication()
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(GameAppContext.getInstance(app))
        assertSame(platform, NetflixPlatformProvider.getOrCreateNetflixPlatform(GameAppContext.getInstance(app)))

        @Suppress("OPT_IN_USAGE")
        val status = GlobalScope.async(Dispatchers.Default) { platform.fetchStatus() }
        while (!status.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        assertSame(StatusConstants.OK, status.getCompleted())

        val agents = (platform as NetflixPlatformImpl).agents
        assertEquals(12, agents.size)
        assertTrue(agents.all { it.isReady })
        val services = platform.services()!!
        assertNotNull(services.getService(UserAgent::class.java))
        assertNotNull(services.getService(GameSession::class.java))
        assertNotNull(services.getService(ProfileStore::class.java))
    }
}
