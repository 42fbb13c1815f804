package com.netflix.games

import android.content.Context
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import app.agent.PlatformContextHolder
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.idleUntil
import backend.pointAt
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.performance.telemetry.Custom
import java.net.URL
import androidx.startup.AppInitializer
import backend.awaitCallback
import backend.setNetworkCapabilities
import com.netflix.games.internal.NetflixSdkInitializer
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.ErrorLogging
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK started as a game starts it, its endpoints set to the stand-in backend. The platform is one
 * per process, so this runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.games.ExampleGameActivity"],
)
class NetflixSdkStartTest {
    private val backend = StandInBackend.start(0)

    init {
        ShadowSupportOpenHelperFactory.plainDatabases()
    }

    @After
    fun stop() = backend.stop()

    /**
     * The process start's part: Robolectric 4.18 creates a manifest provider when it is first
     * resolved, so each provider that the manifest declares is resolved here, as Android does
     * before the game's code runs.
     */
    private fun startProcess(app: Context) {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)!!.close() }
    }

    @Test
    fun manifestProviderStartsTheSdkBeforeTheGameAsksForIt() {
        val app = RuntimeEnvironment.getApplication()
        // The process's own handler, which the SDK's crash capture hands uncaught exceptions on to.
        val uncaught = ArrayList<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        pointAt(backend)
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        backend.defineStat("score")
        startProcess(app)
        val startup = AppInitializer.getInstance(app)
        assertTrue(startup.isEagerlyInitialized(NetflixSdkInitializer::class.java))

        val game = Robolectric.buildActivity(ExampleGameActivity::class.java).setup().get()

        assertSame(startup.initializeComponent(NetflixSdkInitializer::class.java), game.netflixGames)
        assertSame(app, ApplicationHolder.requireApplication())

        // The start created the one platform, and handed its client context (and SDK UI) to the screens.
        assertNotNull(NetflixPlatformProvider.getNetflixPlatform())
        assertNotNull(PlatformContextHolder.getContext()?.ui)
        // The start initialised the SDK over the platform: crash reporting holds the config it built
        // for this app (it reads its settings from the platform's config agent), and the error logger
        // is registered.
        val crashConfig = (game.netflixGames.crashReportingApi as CrashReportingExtendedApi).getCrashReporterConfig()
        assertEquals(app.packageName to app.packageName, crashConfig.crashReporterId to crashConfig.packageName)
        assertNotNull(ErrorLogging.logger())
        // Stats over the session agent, sharing over the user agent.
        assertNotNull(game.netflixGames.statsApi)
        assertNotNull(game.netflixGames.sharingApi)

        // Straight after the start, with no call of the SDK's own: the game logs an event (telemetry's getter
        // answers), and a deep link asked for waits for the user agent (no player yet: -3).
        game.netflixGames.telemetryApi.logEvent(Custom("LevelStarted", "{\"level\":1}"))
        assertEquals(-3, awaitCallback<URL> { game.netflixGames.deepLinksApi.createDeepLink(DeepLinkConfig(null), it) }.error!!.code)

        // The start started the platform's agents: they become ready by themselves, and the config was
        // fetched from the stand-in.
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        idleUntil { platform.isReady() }
        assertEquals(1, backend.configRequests().size)
        // A player signs in there; the game's stat and deep link reach the stand-in.
        val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
        assertTrue(await { users.login(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
        await { users.selectProfile("p-ann", null) }
        // The profile switch sends the events logged so far: the game's first event reaches the stand-in.
        var waits = 0
        while (backend.uploads().none { "LevelStarted" in it.toString() } && waits++ < 2_000) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(backend.uploads().any { "LevelStarted" in it.toString() })
        val result = awaitCallback<SubmitStatRecordResult> { game.netflixGames.statsApi.submitStatRecordNow(StatRecord("score", 30), it) }
        assertEquals(AggregatedStat("score", 30), result.data!!.aggregatedStat)
        // The stand-in lost its session keys; the next stat goes after a new key exchange, the player kept.
        backend.forgetSessionKeys()
        val again = awaitCallback<SubmitStatRecordResult> { game.netflixGames.statsApi.submitStatRecordNow(StatRecord("score", 30), it) }
        assertEquals(AggregatedStat("score", 60), again.data!!.aggregatedStat)
        val link = awaitCallback<URL> { game.netflixGames.deepLinksApi.createDeepLink(DeepLinkConfig("level=3".toByteArray()), it) }.data!!
        assertEquals("level=3", String(awaitCallback<DeepLinkContext> { game.netflixGames.deepLinksApi.getDeepLinkContext(link.toString(), it) }.data!!.payload!!))
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
