/*
 * Shows an achievements popup over an activity and removes it afterwards. NoConnectionError stores
 * the weak activity reference, builds a popup helper, starts fetchAchievements as an async child
 * of the caller, and shows the popup with two callbacks. It then waits for the fetch, may run the
 * supplied function, and clears all state. JSONException does the same cleanup from outside, as
 * the connection monitor's resetState does.
 */
package com.netflix.nfgsdk.internal.e.e.a

import android.app.Activity
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ParseError(
    private val achievementNotificationCL: com.netflix.nfgsdk.internal.e.e.d.NoConnectionError
) : com.netflix.nfgsdk.internal.e.e.d.JSONException {
    private var activityRef: WeakReference<Activity>? = null
    private var popupHelper: com.netflix.nfgsdk.internal.e.e.a.e.ParseError? = null

    /**
     * Popup callback: converts each achievement, passes the original list to
     * achievementNotificationCL, then opens AchievementsActivity with the converted list.
     */
    private val showAchievements: (List<Achievement>) -> Unit = { achievements ->
        activityRef?.get()?.let { activity ->
            val nflxAchievements = achievements.map { it.JSONException() }
            achievementNotificationCL.AuthFailureError(achievements)
            AchievementsActivity.startAchievementsActivity(activity, nflxAchievements)
        }
    }

    private val updateHelper: (List<Achievement>) -> Unit = { achievements ->
        achievementNotificationCL.NoConnectionError(achievements)
    }

    override suspend fun NoConnectionError(
        reference: WeakReference<Activity>,
        list: List<Achievement>,
        function: suspend () -> Unit
    ) {
        // An empty list returns before any state changes, so no popup appears and function is not
        // run.
        if (list.isEmpty()) return
        activityRef = reference
        reference.get()?.let { activity ->
            val localizationHelper = com.netflix.mediaclient.util.l10n.JSONException.ParseError(activity)
            popupHelper = com.netflix.nfgsdk.internal.e.e.a.e.ParseError(localizationHelper)
            // Built from the caller's coroutineContext, so cancelling the caller also cancels the
            // fetch.
            val job = CoroutineScope(coroutineContext + Dispatchers.IO).async {
                fetchAchievements(delay = MAX_SCALE_ANIMATION_DURATION, list)
            }
            popupHelper?.JSONException(activity, list, showAchievements, updateHelper)
            job.await() // Wait for the background task before dismissing
            // With two achievements function runs; with one it is skipped.
            if (list.size > 1) function()
        }
        // Cleanup also runs when the activity was already collected and the block above was
        // skipped.
        popupHelper?.dismiss()
        popupHelper = null
        activityRef = null
    }

    override fun JSONException() {
        popupHelper?.dismiss()
        popupHelper = null
        activityRef = null
    }

    companion object {
        /**
         * Delay in milliseconds passed to fetchAchievements.
         */
        private const val MAX_SCALE_ANIMATION_DURATION = 300L
    }
}
