/*
 * Tests the experimentation player config in two ways: through the GameConfigurationApi of the
 * started platform, for its input limits and its answer when no profile is selected, and through
 * ExperimentPlayerConfigCache directly, for an online fetch and an offline read-back. ask wraps
 * the callback API so that each call blocks for its NetflixResult. The cache test changes the
 * network capabilities between calls, so its second half can only see what the first half stored.
 */
package com.netflix.games.gameconfiguration

import android.net.NetworkCapabilities
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.awaitCallback
import backend.standInRepository
import backend.startPlatform
import backend.setNetworkCapabilities
import com.netflix.games.NetflixResult
import com.netflix.games.internal.DependencyGraph
import com.netflix.mediaclient.service.config.ExperimentPlayerConfigCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Over the started platform (its own sandbox: the platform is one per process). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["com.netflix.games.gameconfiguration"])
class GameConfigurationTest {
    private val backend = StandInBackend.start(0)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()


    /**
     * awaitCallback hands the callback to the API as `it` and waits, with a limit of 10_000, until
     * the API answers.
     */
    private fun ask(api: GameConfigurationApi, configs: Map<String, String>): NetflixResult<String> =
        awaitCallback(10_000) { api.getExperimentationPlayerConfig(configs, it) }

    @Test
    fun theStartedPlatformAnswersWithTheContextLimitAndWithNoConfigForNoProfile() {
        val platform = startPlatform(backend)
        val api = DependencyGraph(app).provideGameConfigurationApi()

        // The range 0..100 is inclusive, so this sends 101 keys, "k0" to "k100", which is expected
        // to give code -10.
        assertEquals(-10, ask(api, (0..100).associate { "k$it" to "v" }).error!!.code)
        // One value of 600 "é" characters is 1,200 bytes in UTF-8, because each one takes two
        // bytes; it is expected to give the same -10.
        assertEquals(-10, ask(api, mapOf("k" to "é".repeat(600))).error!!.code)
        // No profile is selected: no request is made, and the game is told there is no configuration.
        assertEquals(-8, ask(api, mapOf("level" to "3")).error!!.code)
    }

    @Test
    fun theProfilesConfigIsFetchedForItsContextAndOfflineReadBackOnlyForTheSameContext() {
        val cache = ExperimentPlayerConfigCache(app, standInRepository(backend, app))
        // With the internet capability set, the cache goes to the backend and stores what it gets.
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        assertEquals("{\"level\":\"3\"}", await { cache.getConfig("P1", mapOf("level" to "3")) })

        // Called with no arguments, this leaves no capabilities, so the following reads are
        // offline.
        setNetworkCapabilities()
        // The same profile with the same context map gets the stored config back offline.
        assertEquals("{\"level\":\"3\"}", await { cache.getConfig("P1", mapOf("level" to "3")) })
        // The same key with a different value does not match the stored context, so the answer is
        // null.
        assertNull(await { cache.getConfig("P1", mapOf("level" to "4")) })
        // A different profile with the same context finds nothing either.
        assertNull(await { cache.getConfig("P2", mapOf("level" to "3")) })
    }
}
