package com.netflix.nfgsdk.internal.qoe.api.navigation

import android.app.Activity
import com.netflix.cl.model.AppView

/** Tracks the render of one screen's navigation level for client logging. */
interface NavigationTracker {
    /** Starts timing the render of [appView], a screen shown in [activity]. */
    fun startNavigation(activity: Activity, appView: AppView)

    /** [appView] in [activity] is drawn. */
    fun endNavigation(activity: Activity, appView: AppView)
}
