/*
 * Tracks the foreground activity and, for each newly resumed one, launches a coroutine on the IO
 * dispatcher that runs monitorConnection with a 500 ms delay, holding that activity only weakly.
 * The constructor first tries the provider's current activity, then registers the lifecycle
 * callbacks on the application, so later resumes and pauses drive the same path. Each start goes
 * through showNotification, which always calls resetState first; resetState cancels the running
 * job and, on the main thread, tells the lazily built ParseError to dismiss its popup.
 */
package com.netflix.nfgsdk.internal.e.e.a

import android.app.Activity
import android.app.Application
import android.content.Context
import com.netflix.games.achievements.uiInfra.api.AchievementsRepo
import com.netflix.mediaclient.android.app.valueOf as ActivityLifecycleListener
import com.netflix.mediaclient.android.app.AuthFailureError as ActivityProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoConnectionError(visibilityProvider : ActivityProvider,

    scope: String?,
    context: Context
) :
    com.netflix.games.achievements.uiInfra.api.models.NoConnectionError {

    /**
     * At most one monitoring job is live, because showNotification resets before assigning a new
     * one; null means nothing is tracked.
     */
    private var job: Job? = null
    private val notificationCL: com.netflix.nfgsdk.internal.e.e.d.NoConnectionError = JSONException(scope)
    /**
     * Held weakly so tracking never keeps a closed activity alive; the callbacks compare against
     * it to tell whether an event concerns the tracked activity.
     */
    private var activityRef: WeakReference<Activity>? = null
    private val lifecycleCallbacks = object : ActivityLifecycleListener() {

        override fun onActivityResumed(activity: Activity) {
            // Show notification if activity visible and not already
            if (activityRef?.get() == activity) {
                // Skips a restart when the already tracked activity resumes again, so its job
                // keeps running.
                return
            }
            showNotification(activity, 500L)
        }

        override fun onActivityPaused(activity: Activity) {
            // Cancel notification if activity paused and monitor is tracking this activity
            if (activityRef?.get() == activity) {
                // Pauses of activities other than the tracked one are ignored.
                resetState()
            }
        }
    }

    val achievementsRepo: AchievementsRepo =
        com.netflix.games.achievements.uiInfra.d.NoConnectionError.AuthFailureError.JSONException()

    private val request: suspend () -> Unit = {
        withContext(Dispatchers.IO, networkCheckBlock(this))
    }

    init {
        val activity = visibilityProvider.NetworkError()
        // Monitoring starts at construction only for an activity that is neither finishing nor
        // destroyed.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            showNotification(activity, 500L)
        }

        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            lifecycleCallbacks
        )
    }

    private fun showNotification(activity: Activity, connectivityCheckDelay: Long? = null) {
        // Switching from activity A to B cancels A's job and dismisses its popup before B's job is
        // launched.
        resetState()

        activityRef = WeakReference(activity)

        // The scope is created per call and tied to no lifecycle, so the stored job is the only
        // handle for cancelling it.
        job = CoroutineScope(Dispatchers.IO).launch {
            monitorConnection(connectivityCheckDelay)
        }
    }

    val achievementsNotification: com.netflix.nfgsdk.internal.e.e.d.JSONException by lazy {
        ParseError(notificationCL)
    }

    private fun resetState() {
        activityRef = null
        job?.cancel()
        job = null

        // The dismissal is posted to Dispatchers.Main because popup view work must run on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            achievementsNotification.JSONException()
        }
    }

    companion object
}
