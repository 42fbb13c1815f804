package com.netflix.nfgsdk.internal.sdknotification

import android.app.Activity
import android.app.Application
import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CurrentActivityProvider
import com.netflix.mediaclient.android.app.SimpleActivityLifecycleCallbacks
import app.locale.LocaleUtils
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import com.netflix.nfgsdk.internal.sdknotification.model.Notification
import com.netflix.nfgsdk.internal.sdknotification.plugin.NotificationPlugin
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationPopup
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Manages the display of SDK-specific notifications within a game.
 *
 * This class is responsible for handling a queue of notifications and displaying them
 * one by one on the current host activity.
 *
 * The manager shows notifications only after the host's "welcome message" is no longer
 * showing. Showing stops when the tracked activity is paused and is scheduled again when
 * an activity is resumed.
 *
 * @param context Android context. Used to register an ActivityLifecycleCallbacks to keep track of the host
 * activity.
 * @param activityProvider Provides the current activity, if any, when the manager is created.
 * @param infoProvider An interface provider (via GameMenuButtonProvider) to get state from the game's UI,
 *                 such as whether the welcome message is showing.
 * @param coroutineContext Context the manager's coroutines run in.
 */
class SdkNotificationManager(
    private val context: Context,
    private val activityProvider: CurrentActivityProvider,
    internal val infoProvider: GameMenuButtonInfoProvider,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("SdkNotificationManager"),
) : CoroutineScope {
    companion object {
        /**
         * Delay before the first drain when the manager starts on an already running activity. A
         * resumed activity uses the shorter delay below.
         */
        private const val WELCOME_MESSAGE_SHOW_DELAY_MS = 3000L
        private const val BACKGROUND_SHOW_DELAY_MS = 1000L
        private const val TAG = "TAG"
    }

    private var activityRef: WeakReference<Activity>? = null
    private var job: Job? = null
    private val sourceJobs = ConcurrentLinkedDeque<Job>()
    internal val queue = ConcurrentLinkedDeque<Notification>()
    /**
     * Replay of one lets a collector that subscribes after its start delay still receive the last
     * signal and drain the queue.
     */
    internal val showSignal = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Coroutines on the IO dispatcher append to this from different threads, so it is only touched
     * under the mutex.
     */
    private val history = mutableListOf<Notification>()
    private val mutex = Mutex()

    private val lifecycleCallbacks =
        object : SimpleActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                // A pause clears activityRef, so this skips only a resume of the activity already
                // scheduled, keeping its pending job.
                if (activityRef?.get() == activity) return
                scheduleShow(activity, BACKGROUND_SHOW_DELAY_MS)
            }

            override fun onActivityPaused(activity: Activity) {
                // Only the tracked activity's pause stops showing. A notification whose popup has
                // not appeared yet is put back in the queue.
                if (activityRef?.get() == activity) {
                    activityRef = null
                    job?.cancel()
                    job = null
                }
            }
        }

    init {
        val activity = activityProvider.currentActivity()
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Only a live activity is scheduled now. Callbacks are registered either way, so a
            // later resume can start showing.
            scheduleShow(activity, WELCOME_MESSAGE_SHOW_DELAY_MS)
        }

        (context.applicationContext as Application)
            .registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun scheduleShow(
        activity: Activity,
        delayMs: Long,
    ) {
        // At most one collector job exists: the previous one is cancelled before the new activity
        // is tracked.
        activityRef = null
        job?.cancel()
        job = null
        activityRef = WeakReference(activity)
        job =
            launch {
                delay(delayMs)
                showSignal.collect(NotificationCollector(this@SdkNotificationManager, activity))
            }
        // Primes the replay cache so the new collector drains what is already queued, even if
        // nothing new is enqueued.
        showSignal.tryEmit(Unit)
    }

    fun enqueue(notification: Notification) {
        val sourceJob = launch {
            mutex.withLock { history.add(notification) }
            // Every emission of shownEvents puts the notification in the queue again. This
            // coroutine collects for as long as that flow runs, or until reset.
            notification.shownEvents().collect(
                EnqueueCollector(
                    manager = this@SdkNotificationManager,
                    notification = notification,
                ),
            )
        }
        sourceJobs.add(sourceJob)
        sourceJob.invokeOnCompletion { sourceJobs.remove(sourceJob) }
    }

    /**
     * Shows a source's notifications: each time it has some, one showing asks it for its view under
     * the showing's id, and tells it when that view was seen, clicked and its display time is over.
     */
    fun addSource(plugin: NotificationPlugin) = enqueue(object : Notification {
        override fun shownEvents() = plugin.observeNotifications()
        override suspend fun createView(context: Context, uuid: String) = plugin.createNotificationView(context, uuid)
        override fun onClick(activity: Activity, uuid: String) = plugin.onNotificationClicked(activity, uuid)
        override suspend fun markShown(uuid: String) = plugin.onNotificationSaved(uuid)
        override suspend fun awaitDismissal(uuid: String) = plugin.onNotificationDismissed(uuid)
    })

    fun reset() {
        (context.applicationContext as Application)
            .unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        activityRef = null
        job?.cancel()
        job = null
        sourceJobs.forEach { it.cancel() }
        sourceJobs.clear()
        queue.clear()
        showSignal.resetReplayCache()
        // History is cleared asynchronously, under the same mutex as the adds.
        launch { mutex.withLock { history.clear() } }
    }

    internal suspend fun showNotification(notification: Notification) {
        // The notification was already polled, so with no tracked activity it is put back in the
        // queue and the drain ends.
        val activity = activityRef?.get() ?: run {
            queue.offerFirst(notification)
            throw CancellationException("No tracked activity")
        }

        // A fresh id per attempt ties the click, the shown mark and the dismissal wait to this
        // popup.
        val uuid = UUID.randomUUID().toString()

        withContext(Dispatchers.Main) {
            // Create the notification view
            val view =
                notification.createView(
                    LocaleUtils.createLocalizedContext(activity.applicationContext),
                    uuid,
                ) ?: return@withContext

            // Create and configure the popup
            val popup =
                NotificationPopup(LocaleUtils.createLocalizedContext(activity), infoProvider)

            // Set by the show callback. It keeps a notification that already appeared from being
            // re-queued and shown twice.
            var popupShown = false
            try {
                // The listener removes itself, so onClick runs at most once per view.
                view.setOnClickListener { clicked ->
                    clicked.setOnClickListener(null)
                    notification.onClick(activity, uuid)
                }
                popup.showAfterDelay(activity, view) {
                    notification.markShown(uuid)
                    popupShown = true
                }
                notification.awaitDismissal(uuid)
            } catch (e: CancellationException) {
                Log.d(TAG, "checkAndShowNotification: cancelled")
                // Put it back so it is shown again later
                if (!popupShown) {
                    queue.offerFirst(notification)
                }
            } finally {
                // Runs on every path, including cancellation.
                popup.dismiss()
            }

            // Gap before the next notification, skipped when createView returned null. After job
            // cancellation this delay throws, ending the drain.
            delay(popup.animationTime().toLong())
        }
    }
}
