/*
 * Tests the unlock toast with an AchievementLocalStore over an in-memory Room database, a
 * CachedAchievementsRepo for profile "P1" installed in AchievementsRepoProvider, and a plain
 * Activity supplied through ActivityTracker. The first test saves one achievement in the
 * UNLOCKED_NOTIFY_USER state and creates AchievementNotificationsImpl. It then polls the
 * activity's content view until the toast's texts appear, and polls the store until the entry
 * leaves the notify-user state. The second test marks one of two unlocked achievements seen
 * through the repo and checks that only the other still waits to be shown.
 */
package com.netflix.nfgsdk.internal.achievements.notifications.impl

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.Room
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementLocalStore
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.games.progression.achievements.db.AchievementUnlockState
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.games.progression.achievements.uiInfra.provider.CachedAchievementsRepo
import com.netflix.mediaclient.android.app.ActivityTracker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The unlock toast: an achievement unlocked and not yet shown appears over the game's activity once, then counts as shown. */
@RunWith(RobolectricTestRunner::class)
class AchievementNotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built and resumed when the test instance is created; close pauses, stops and destroys it.
     */
    private val controller = Robolectric.buildActivity(Activity::class.java).setup()

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    /**
     * Collects TextView texts depth-first in child order; views that are neither text views nor
     * groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anUnlockedAchievementIsToastedOnceAndMarkedShown() {
        // The factory ignores both arguments and returns an in-memory database; main-thread
        // queries are allowed because the test calls the store from the main thread through
        // runBlocking.
        val store = AchievementLocalStore(app, factory = { _, _ ->
            Room.inMemoryDatabaseBuilder(app, AchievementDatabase::class.java).allowMainThreadQueries().build()
        })
        runBlocking {
            // The third argument, "First win", is the text the toast is expected to show; the
            // entry starts as UNLOCKED_NOTIFY_USER for profile "P1".
            store.saveAchievements(listOf(AchievementEntry("P1", "first_win", "First win", null, null, null, null, 1L, null, null,
                AchievementType.GOAL_BASED, null, 0, AchievementUnlockState.UNLOCKED_NOTIFY_USER, 0, 0, 0)))
        }
        // The repo reads the profile through a lambda that always gives "P1", matching the saved
        // entry.
        AchievementsRepoProvider.install(CachedAchievementsRepo(store, { "P1" }) {})
        val activity = controller.get()
        // The instance is not kept; the test watches only its effects on the activity and the
        // store.
        AchievementNotificationsImpl(object : ActivityTracker { override fun currentActivity() = activity }, "session-1", app)

        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        // A 10-second wall-clock limit; each pass runs pending main-looper work and sleeps 20 ms
        // so work on other threads can move on.
        val deadline = System.currentTimeMillis() + 10_000
        while (!texts(content).contains("First win") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The exact list, the header then the title with nothing else, shows the toast appeared
        // once.
        assertEquals(listOf("Achievement unlocked", "First win"), texts(content))
        val shown = System.currentTimeMillis() + 10_000
        // A second polling loop with its own limit, waiting for the stored state to leave
        // UNLOCKED_NOTIFY_USER after the toast.
        while (runBlocking { store.getAchievements("P1") }.single().state == AchievementUnlockState.UNLOCKED_NOTIFY_USER && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // isNotifyUser being false means the achievement now counts as shown.
        assertTrue(!AchievementUnlockState.isNotifyUser(runBlocking { store.getAchievements("P1") }.single().state))
    }

    @Test
    fun markingTheToastedAchievementsSeenLeavesALaterUnlockWaiting() {
        val store = AchievementLocalStore(app, factory = { _, _ ->
            Room.inMemoryDatabaseBuilder(app, AchievementDatabase::class.java).allowMainThreadQueries().build()
        })
        // Two achievements whose name and title are the same, both waiting to be shown.
        val unlocked = listOf("first_win", "second_win").map {
            AchievementEntry("P1", it, it, null, null, null, null, 1L, null, null,
                AchievementType.GOAL_BASED, null, 0, AchievementUnlockState.UNLOCKED_NOTIFY_USER, 0, 0, 0)
        }
        runBlocking {
            store.saveAchievements(unlocked)
            // A separate repo over the same store marks only first_win seen.
            CachedAchievementsRepo(store, { "P1" }) {}.markSeen(listOf("first_win"))
        }
        // Keyed by name: first_win no longer waits, second_win still does.
        assertEquals(mapOf("first_win" to false, "second_win" to true),
            runBlocking { store.getAchievements("P1") }.associate { it.name to AchievementUnlockState.isNotifyUser(it.state) })
    }
}
