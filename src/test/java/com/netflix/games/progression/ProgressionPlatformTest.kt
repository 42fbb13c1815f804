/*
 * Drives stats, leaderboards and achievements end to end. The test seeds StandInBackend with an
 * account, a profile, a second player with a score, a leaderboard and two achievements, and stores
 * the backend's GraphQL and app-boot URLs for the platform. It then starts the platform, signs in,
 * picks a profile and calls the APIs from DependencyGraph. Callback results are awaited with
 * awaitCallback. UI effects (the unlock toast, the achievements screen, headless broadcast
 * replies) are polled with until, which idles the main looper between tries. The headless part
 * reads and deletes achievements the platform stores locally under the profile id.
 */
package com.netflix.games.progression

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import android.widget.TextView
import backend.StandInBackend
import backend.awaitCallback
import backend.closeAndIdle
import backend.await
import backend.setNetworkCapabilities
import com.netflix.games.ApplicationHolder
import com.netflix.games.internal.DependencyGraph
import com.netflix.games.internal.HeadlessCommandsInitializer
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Stats, leaderboards and achievements through the facade's APIs over the started platform, signed in to the stand-in
 * backend: a stat is submitted and read back, the leaderboard over that stat ranks the player, and
 * an achievement is unlocked, listed (also by the headless commands) and shown in the panel screen. The platform is one per process, so this runs in a sandbox
 * of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.games.progression"],
)
class ProgressionPlatformTest {
    private val backend = StandInBackend.start(0)
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets up the shadowed open-helper factory before the test body starts the platform and opens
     * any database.
     */
    init {
        ShadowSupportOpenHelperFactory.plainDatabases()
    }

    @After
    fun stop() = backend.stop()


    @Test
    fun aSignedInPlayersStatRanksThemOnItsLeaderboardAndAnAchievementUnlocks() {
        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        backend.addPlayer("player-2", "Bo", false)
        backend.defineLeaderboard("weekly", "score")
        // The other player has 50, so the signed-in player's 30 + 40 = 70 will rank above it.
        backend.submitStatOf("player-2", "score", 50)
        backend.defineAchievement("first_win", "First win")
        backend.defineAchievement("ten_wins", "Ten wins")
        // The URLs are stored before the platform starts, so that it reaches this backend.
        PreferenceStore.put(app, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        PreferenceStore.put(app, HeaderSource.APPBOOT_URL_KEY, backend.appBootUrl())
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ApplicationHolder.initialize(app) // as the SDK start does before the platform
        // The process-wide platform is cast to the implementation to reach start and fetchStatus.
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(GameAppContext.getInstance(app)) as NetflixPlatformImpl
        platform.start()
        // Blocks until the platform status is fetched, and fails after 20 seconds.
        await { withTimeout(20_000) { platform.fetchStatus() } }
        // Suspends until the user manager agent is available; the !! fails the test if it comes
        // back null.
        val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
        assertTrue(await { users.login(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
        // A profile must be selected, because stored achievements are read below under this
        // profile id.
        await { users.selectProfile("p-ann", null) }
        val graph = DependencyGraph(app)

        // Each record adds to the player's aggregate, which the server keeps.
        val stats = graph.provideStatsApi()
        awaitCallback { stats.submitStatRecordNow(StatRecord("score", 30), it) }
        // The second submit answers with the aggregate of both records: 30 + 40 = 70.
        assertEquals(AggregatedStat("score", 70), awaitCallback { stats.submitStatRecordNow(StatRecord("score", 40), it) }.data!!.aggregatedStat)
        assertEquals(70, awaitCallback<AggregatedStat> { stats.getAggregatedStat("score", it) }.data!!.value)

        // The leaderboard over that stat now has the player above the other one.
        val leaderboards = graph.provideLeaderboardsApi()
        // The count 2 covers the signed-in player and the other player.
        assertEquals(LeaderboardInfo("weekly", 2), awaitCallback { leaderboards.getLeaderboardInfo("weekly", LeaderboardOption.CURRENT, it) }.data)
        // Ranks follow score: 70 is rank 1 and 50 is rank 2. No next or previous page is returned
        // for a limit of 5.
        assertEquals(
            LeaderboardPage(listOf(LeaderboardEntry(null, 70, 1, null), LeaderboardEntry("Bo", 50, 2, null)), null, null),
            awaitCallback { leaderboards.getTopLeaderboardEntries("weekly", 5, LeaderboardOption.CURRENT, it) }.data)
        // The player's own entry matches the first entry of the top page.
        assertEquals(LeaderboardEntry(null, 70, 1, null), awaitCallback { leaderboards.getPlayerLeaderboardEntry("weekly", LeaderboardOption.CURRENT, it) }.data)

        // An unlocked achievement is listed unlocked, and its toast shows over the game's activity.
        val game = Robolectric.buildActivity(Activity::class.java).setup()
        val achievements = graph.provideAchievementsApi()
        // The second field is false for the unlocked achievement here and true for ten_wins, which
        // stays locked, at the listing below.
        assertEquals(Achievement("first_win", false), awaitCallback { achievements.unlockAchievement("first_win", it) }.data)
        val content = game.get().requireViewById<ViewGroup>(android.R.id.content)
        // The toast's text is gathered from every TextView under the content view, polled until
        // the achievement title appears.
        assertEquals(listOf("Achievement unlocked", "First win"), until { texts(content).takeIf { "First win" in it } })
        assertEquals(listOf(Achievement("first_win", false), Achievement("ten_wins", true)), awaitCallback { achievements.getAchievements(it) }.data)

        // The panel the game asks for lists them, unlocked first, with the count unlocked.
        achievements.showAchievementsPanel()
        // showAchievementsPanel starts an activity through the application. until waits for that
        // recorded intent, which is then used to build the real screen.
        val screen = Robolectric.buildActivity(AchievementsActivity::class.java, until { shadowOf(app).nextStartedActivity }).setup()
        val list = screen.get().requireViewById<EpoxyRecyclerView>(R.id.all_achievements_recycler_view)
        // The list's models arrive asynchronously, so the test waits until both cards exist. The
        // unlocked achievement comes first.
        val titles = until { (list.adapter as EpoxyControllerAdapter).copyOfModels.filterIsInstance<AchievementCardModel_>().map { it.title }.takeIf { it.size == 2 } }
        assertEquals(listOf("First win", "Ten wins"), titles)
        // 1/2 means one unlocked out of two defined.
        assertEquals("1/2", screen.get().requireViewById<TextView>(R.id.achievement_count).text.toString())
        // The screens are closed before the headless part.
        closeAndIdle(listOf(screen, game))

        // The headless achievement commands list the server's achievements and delete a stored one.
        HeadlessCommandsInitializer(app, platform).initialize()
        val infos = CopyOnWriteArrayList<String>()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Each reply carries a list of Bundles whose name strings are appended. The test
                // reads them as a snapshot through toList.
                intent.getParcelableArrayListExtra("achievementInfos", Bundle::class.java)!!.forEach { infos += it.getString("name") }
            }
        }, IntentFilter("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE"), Context.RECEIVER_EXPORTED)
        app.sendBroadcast(Intent("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS"))
        assertEquals(listOf("first_win", "ten_wins"), until { infos.toList().takeIf { it.size == 2 } })
        // The locally stored achievements are reached through the GameFeaturesAgent, looked up by
        // name.
        val stored = (platform.services()!!.getAgent("GameFeaturesAgent") as GameFeaturesAgent).achievementsManager().achievementsDao()
        app.sendBroadcast(Intent("com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE").putExtra("name", "ten_wins"))
        // The delete runs asynchronously, so the stored list for the profile is polled until only
        // first_win is left.
        assertEquals(listOf("first_win"), until { await { stored.getAchievements("p-ann") }.map { it.name }.takeIf { it.size == 1 } })
    }

    /**
     * Collects TextView texts depth-first in child order; views of any other kind contribute
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until [value] gives something. */
    private fun <T> until(value: () -> T?): T {
        // Polls for 10 seconds. After the deadline, one last evaluation runs, and its !! fails the
        // test if the value is still null.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        return value()!!
    }
}
