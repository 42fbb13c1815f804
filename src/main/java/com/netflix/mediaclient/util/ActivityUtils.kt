package com.netflix.mediaclient.util

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

object ActivityUtils {
    /** A panel over the game: its window lets the game show around the panel's content. */
    fun onActivityCreated(activity: Activity) {
        activity.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
