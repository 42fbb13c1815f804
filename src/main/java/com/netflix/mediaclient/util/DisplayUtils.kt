package com.netflix.mediaclient.util

import android.app.Activity
import android.graphics.Rect

object DisplayUtils {
    /** The activity's window bounds on the screen, in pixels. */
    @JvmStatic
    fun getScreenBounds(activity: Activity): Rect = activity.windowManager.currentWindowMetrics.bounds
}
