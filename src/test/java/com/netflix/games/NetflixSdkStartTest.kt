package com.netflix.games

import android.content.Context
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import androidx.startup.AppInitializer
import backend.awaitCallback
import backend.setNetworkCapabilities
import com.netflix.games.internal.NetflixSdkInitializer
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.ErrorLogging
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import kotlinx.coroutines.withTimeout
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
        PreferenceStore.put(app, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        PreferenceStore.put(app, HeaderSource.APPBOOT_URL_KEY, backend.appBootUrl())
        PreferenceStore.put(app, HeaderSource.LOGGING_URL_KEY, backend.loggingUrl())
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        startProcess(app)
        val startup = AppInitializer.getInstance(app)
        assertTrue(startup.isEagerlyInitialized(NetflixSdkInitializer::class.java))

        val game = Robolectric.buildActivity(ExampleGameActivity::class.java).setup().get()

        assertSame(startup.initializeComponent(NetflixSdkInitializer::class.java), game.netflixGames)
        assertSame(app, ApplicationHolder.requireApplication())

        // The start created the one platform.
        assertNotNull(NetflixPlatformProvider.getNetflixPlatform())
        // The start initialised the SDK over the platform: crash reporting holds the config it built
        // for this app (it reads its settings from the platform's config agent), and the error logger
        // is registered.
        val crashConfig = (game.netflixGames.crashReportingApi as CrashReportingExtendedApi).getCrashReporterConfig()
        assertEquals(app.packageName to app.packageName, crashConfig.crashReporterId to crashConfig.packageName)
        assertNotNull(ErrorLogging.logger())
        // Stats over the session agent, sharing over the user agent.
        assertNotNull(game.netflixGames.statsApi)
        assertNotNull(game.netflixGames.sharingApi)

        // The started platform fetched this device's config from the stand-in; a player signed in there
        // submits a stat through the game's own stats API, and the stand-in keeps it.
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        assertSame(StatusConstants.OK, await { withTimeout(20_000) { platform.fetchStatus() } })
        assertEquals(1, backend.configRequests().size)
        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        backend.defineStat("score")
        val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
        assertTrue(await { users.login(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
        await { users.selectProfile("p-ann", null) }
        val result = awaitCallback<SubmitStatRecordResult> { game.netflixGames.statsApi.submitStatRecordNow(StatRecord("score", 30), it) }
        assertEquals(AggregatedStat("score", 30), result.data!!.aggregatedStat)
    }
}
