package com.netflix.nfgsdk.internal.autologin

import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import android.net.NetworkCapabilities
import backend.await
import backend.awaitCallback
import backend.setNetworkCapabilities
import backend.startPlatform
import com.netflix.games.internal.DependencyGraph
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.autologin.token.AutoLoginTokenCreator
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An auto-login token for a scope, created by the backend over the platform's user agent, and
 * the signed-in player's authorization code through the game's access API. The platform is one per
 * process, so this runs in a sandbox of its own.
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

        // The player signs in; the code the backend vends through the game's access API is this player's.
        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
        assertTrue(await { users.login(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
        await { users.selectProfile("p-ann", null) }
        val code = awaitCallback<String> { DependencyGraph(app).provideAccessApi().getPlayerAuthorizationCode(it) }
        assertEquals("gamer-p-ann", backend.authorizationCodePlayer(code.data!!))
    }
}
