package com.netflix.nfgsdk.internal.autologin

import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.startPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.autologin.token.AutoLoginTokenCreator
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J16: an auto-login token for a scope, created by the backend over the platform's user agent. The
 * platform is one per process, so this runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "com.netflix.nfgsdk.internal.autologin"])
class AutoLoginTokenCreatorTest {
    private val backend = StandInBackend.start(0)

    @After
    fun stop() = backend.stop()

    @Test
    fun theBackendCreatesATokenForTheScopeAsked() {
        val app = RuntimeEnvironment.getApplication()
        startPlatform(backend, GameAppContext.getInstance(app))
        val userAgent = await { NetflixPlatformProvider.waitForAgent(UserAgent::class.java) }!!

        val result = await { AutoLoginTokenCreator(userAgent, AutoLoginTokenScope.ACCOUNT_LITE_SESSION_TRANSFER).create() }

        assertEquals(AutoLoginStatus.Ok, result.status)
        assertEquals("ACCOUNT_LITE_SESSION_TRANSFER", backend.autoLoginScope(result.token))
    }
}
