package com.netflix.games

import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import com.netflix.games.internal.NetflixSdkInitializer
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.ErrorLogging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetflixSdkStartTest {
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
    }
}
