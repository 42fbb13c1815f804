/*
 * Tracks one render-navigation logging session at a time, opening a RenderNavigationLevel session
 * on start and closing it as succeeded, cancelled or failed on end. The renderLevel field links
 * start and end, and it is non-null only between a start and its matching end. A second start
 * first cancels the exclusive action in progress, so at most one stays open.
 */
package com.netflix.nfgsdk.internal.qoe.impl.navigation

import android.app.Activity
import com.netflix.cl.ExtLogger
import com.netflix.cl.model.AppView
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.action.RenderNavigationLevel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

internal class ActivityNavigationTracker : NavigationTracker {
    private var renderLevel: RenderNavigationLevel? = null

    companion object : LogTag("ActivityNavigationTracker")

    override fun startNavigation(activity: Activity, appView: AppView) = start()

    override fun endNavigation(activity: Activity, appView: AppView) = end(RenderCompletionReason.Success)

    fun start() {
        /**
         * The check also catches a session of the same name opened elsewhere, not only one this
         * tracker started.
         */
        if (renderLevel != null || Logger.existExclusiveSession("RenderNavigationLevel")) {
            Log.d(logTag, "RenderNavigationLevel: Cancelling the current session in progress")
            ExtLogger.cancelExclusiveAction("RenderNavigationLevel")
        }
        renderLevel = RenderNavigationLevel(null, null, null, null, null, false, null)
        Logger.startSession(renderLevel)
    }

    fun end(reason: RenderCompletionReason) {
        // An end without a prior start, or a repeated end, only logs and returns.
        if (renderLevel == null) {
            Log.i(logTag, "EndRenderNavigationLevelSession: No start render session in progress")
            return
        }
        when (reason) {
            RenderCompletionReason.Success -> ExtLogger.endExclusiveAction("RenderNavigationLevel")
            RenderCompletionReason.Canceled -> ExtLogger.cancelExclusiveAction("RenderNavigationLevel")
            RenderCompletionReason.Failed -> ExtLogger.failedExclusiveAction("RenderNavigationLevel", null)
        }
        // Clearing here makes the next end a no-op until start runs again.
        renderLevel = null
    }
}
