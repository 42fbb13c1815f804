/*
 * Holds two Glide targets that place a loaded drawable behind an activity's window or behind a
 * single view. Neither target reacts to onLoadCleared, so the last drawable stays in place after
 * Glide clears the request.
 */
package com.netflix.mediaclient.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.netflix.mediaclient.Log

object SystemMetricsLoggerDelegate {

    class WindowBackgroundTarget(private val activity: Activity) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            try {
                // runOnUiThread runs the block at once when already on the UI thread and posts it
                // otherwise. The catch therefore covers the block only in the first case, and the
                // finishing and destroyed checks run whenever the block itself runs.
                activity.runOnUiThread {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.window.setBackgroundDrawable(resource)
                    }
                }
            } catch (e: Exception) {
                Log.error("SafeWindowBackgroundTarget", "Failed to set window background", e)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // No-op
        }
    }

    class ViewBackgroundTarget(private val view: View) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // The drawable is set directly, with no thread switch and no lifecycle check.
            view.background = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // No-op
        }
    }
}
