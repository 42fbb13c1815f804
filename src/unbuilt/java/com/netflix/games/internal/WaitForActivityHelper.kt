/*
 * Suspends until an Activity that matches a predicate is available, or gives up after
 * timeoutMillis. It first returns the tracker's current activity if that one matches and isn't
 * destroyed. Otherwise it registers a listener and resumes with the next matching activity. Any
 * exception, including the timeout, yields null, and finally always unregisters the listener.
 */
package com.netflix.games.internal

import android.app.Activity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

internal class WaitForActivityHelper(
    private val metrics: ActivityTracker,
    private val timeoutMillis: Long = 5000L,
    override val coroutineContext: CoroutineContext = Dispatchers.Default
) : CoroutineScope {

    companion object {
        private val notSdkBaseActivity = { activity: Activity -> activity !is SdkBaseActivity }
        private val acceptAny = { _: Activity -> true }
    }

    suspend fun waitForActivity(
        predicate: (Activity) -> Boolean = acceptAny
    ): Activity? {
        // If we have a current activity, start with it
        metrics.currentActivity()?.let {
            if (predicate(it) && !ActivityUtils.isDestroyed(it)) {
                Log.d("nf_WaitForActivityHelper", "waitForActivity returned ${it.componentName}")
                return it
            } else {
                Log.d("nf_WaitForActivityHelper", "currentActivity $it destroyed... wait for next activity")
            }
        }
        // Declared outside the try so that finally can unregister it whether the wait resumes,
        // times out or is cancelled.
        var listener: ActivityTracker.ActivityListener? = null
        try {
            return withTimeout(timeoutMillis) {
                // Otherwise wait for next activity
                suspendCancellableCoroutine { cont ->
                    listener = object : ActivityTracker.ActivityListener {
                        override fun onActivity(activity: Activity) {
                            Log.d("nf_WaitForActivityHelper", "waitForActivity notified with ${activity.componentName}")
                            // cont.isActive stops a second matching activity, or one that arrives
                            // after cancellation, from resuming again. Non-matching activities are
                            // ignored and the wait goes on.
                            if (predicate(activity) && cont.isActive) {
                                Log.d("nf_WaitForActivityHelper", "waitForActivity returned ${activity.componentName}")
                                cont.resume(activity)
                            }
                        }
                    }
                    metrics.addListener(listener!!)
                    Log.d("nf_WaitForActivityHelper", "waitForActivity add activity listener")
                }
            }
        } catch (e: Exception) {
            Log.e("nf_WaitForActivityHelper", "waitForActivity resulted in ${e.message}")
            return null
        } finally {
            listener?.let { metrics.removeListener(it) }
            Log.d("nf_WaitForActivityHelper", "waitForActivity remove activity listener")
        }
    }
}
