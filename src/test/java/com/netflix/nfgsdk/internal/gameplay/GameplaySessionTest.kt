/*
 * Starts the SDK through an example game activity and checks that gameplay start and stop events
 * reach the event sink only after the player counts as signed in. The start and stop events share
 * a non-empty session id, and the stop carries the foreground time measured on the main looper's
 * clock.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.pm.PackageManager
import android.os.Looper
import app.drm2.ShadowWidevineMediaDrm
import com.netflix.games.ExampleGameActivity
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.events.EventSinkTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Gameplay telemetry and the event sink through the SDK's start (its own sandbox: the started SDK is one per process). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["com.netflix.nfgsdk.internal.gameplay"])
class GameplaySessionTest {
    @Test
    fun aSignedInPlayersGameplayStartsInTheForegroundStopsInTheBackgroundAndReachesTheEventSink() {
        val app = RuntimeEnvironment.getApplication()
        // Automation asks for the game-play events (a debug build); the other app's provider receives them.
        PreferenceUtils.putString(app, "log_game_play_events", "true")
        val sink = Robolectric.buildContentProvider(EventSinkTest.ReceivingProvider::class.java).create("${app.packageName}.provider").get()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
            .filter { it.authority != "${app.packageName}.provider" }
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)!!.close() }
        // setup drives the activity through create, start and resume.
        val game = Robolectric.buildActivity(ExampleGameActivity::class.java).setup()
        // Re-reads the sink on each call, so the result reflects the events received so far.
        fun played() = sink.received.filter { it.first.lastPathSegment == "gamePlayEvents" }.map { it.second }
        // Not signed in: the game in front does not count as played.
        assertEquals(emptyList<Any>(), played())

        // The state holder is reached through the concrete UserAgentImpl; setting pinVerified is
        // how this test makes the player count as signed in.
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.services()!!.getService(UserAgent::class.java) as UserAgentImpl
        userAgent.getUserStateHolder().pinVerified = true
        // Backgrounding and then foregrounding makes the resume happen with the player signed in,
        // which is when the start event fires.
        game.pause().stop()
        game.restart().resume()
        // Advances the main looper's clock by 3 seconds while the game is in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        game.pause().stop()

        assertEquals(listOf("gamePlayEventStart", "gamePlayEventStop"), played().map { it.getAsString("eventName") })
        val (start, stop) = played().map { JSONObject(it.getAsString("eventData")) }
        assertEquals(start.getString("gamePlaySessionId"), stop.getString("gamePlaySessionId"))
        assertNotEquals("", start.getString("gamePlaySessionId"))
        // The 3 seconds idled above come out as 3000, a duration in milliseconds.
        assertEquals(3000L, stop.getLong("duration"))
        game.destroy()
    }
}
