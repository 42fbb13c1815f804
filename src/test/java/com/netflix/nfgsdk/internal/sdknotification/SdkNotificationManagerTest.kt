/*
 * Drives SdkNotificationManager with a stub notification and a stub game-menu button provider, and
 * checks the whole life of one queued notification. It must wait while the welcome message shows,
 * then be attached, marked shown and clicked once, and finally be detached when its dismissal
 * completes. The stub writes "shown" and "clicked" into events and stores its created view in
 * view. The assertions read both. The test flips welcomeShowing to release the queued
 * notification.
 */
package com.netflix.nfgsdk.internal.sdknotification

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import com.netflix.games.player.access.Location
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import com.netflix.nfgsdk.internal.sdknotification.model.Notification
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import lifecycle.LoginStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkNotificationManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * An ordered log of the stub's callbacks. It is compared as a whole list, so both order and
     * repeated entries count.
     */
    private val events = mutableListOf<String>()
    /**
     * awaitDismissal suspends on this until the test completes it, which keeps the view on screen
     * for the click checks.
     */
    private val dismissed = CompletableDeferred<Unit>()
    /**
     * createView sets this so the test can reach the view the manager attached.
     */
    private var view: NotificationsView? = null
    /**
     * The button provider reads this on every query. Starting at true holds the notification back.
     */
    private var welcomeShowing = true

    /** An achievement-like notification that asks to be shown once. */
    private val notification = object : Notification {
        override fun shownEvents(): Flow<Unit> = flowOf(Unit)
        override suspend fun createView(context: Context, uuid: String): NotificationsView =
            object : NotificationsView(context) {}.apply { addView(TextView(context).apply { text = "Unlocked" }) }.also { view = it }
        override fun onClick(activity: Activity, uuid: String) { events += "clicked" }
        override suspend fun markShown(uuid: String) { events += "shown" }
        override suspend fun awaitDismissal(uuid: String) = dismissed.await()
    }

    private val buttonInfo = object : GameMenuButtonInfoProvider {
        // An 80 by 80 rectangle, from x 1000 to 1080 and y 0 to 80, which agrees with the TopRight
        // location below.
        override fun getRectOnScreen(activity: Activity) = Rect(1000, 0, 1080, 80)
        override fun getLocation(activity: Activity) = Location.TopRight
        override fun isWelcomeMessageShowing(activity: Activity) = welcomeShowing
    }

    /**
     * Polls for up to 15 seconds. Each pass advances the paused main looper by 100 ms and sleeps
     * 10 ms so other threads can progress. The final assert fails the test if the condition never
     * held.
     */
    private fun runUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun queuedNotificationIsShownOverTheGameOnceTheWelcomeMessageIsGoneAndClicked() {
        // The platform's activity tracker tells the manager which activity is in front.
        val tracker = LoginStatus(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlatformClientContext::class.java)) { _, _, _ -> app } as PlatformClientContext)
        // The tracker is registered before the activity is built, so it receives that activity's
        // lifecycle callbacks.
        app.registerActivityLifecycleCallbacks(tracker)
        val manager = SdkNotificationManager(app, tracker, buttonInfo)
        // setup() runs the activity through create, start and resume, so it is in front when the
        // manager looks.
        Robolectric.buildActivity(Activity::class.java).setup()

        manager.enqueue(notification)
        // Real time and looper time both pass while the welcome message still shows, and the log
        // must stay empty.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(emptyList<String>(), events)

        welcomeShowing = false
        runUntil { "shown" in events }
        assertTrue(view!!.isAttachedToWindow)
        // The second click must not add an entry, since the expected list holds "clicked" only
        // once.
        view!!.performClick()
        view!!.performClick()
        assertEquals(listOf("shown", "clicked"), events)

        // Completing the deferred lets awaitDismissal return. The test then waits for the view to
        // leave the window and expects the queue to be empty.
        dismissed.complete(Unit)
        runUntil { !view!!.isAttachedToWindow }
        assertTrue(manager.queue.isEmpty())
        manager.reset()
    }
}
