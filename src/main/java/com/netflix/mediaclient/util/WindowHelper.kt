/*
 * Gathers window helpers for an Activity: app icon lookup, hiding the system bars, window bounds,
 * display cutout and bar insets, and walking a Context chain to its Activity. The cutout and inset
 * readers go through the decor view's root window insets, which exist only once the view is
 * attached, so they return null before then. The safe extensions turn a missing cutout into zero
 * padding.
 */
package com.netflix.mediaclient.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.jvm.JvmStatic

/**
 * Small helpers for app icons, system bars, window metrics, insets, and finding the host Activity.
 */
object WindowHelper {
    @JvmStatic
    fun appIconResId(context: Context): Int = context.applicationInfo.icon

    @JvmStatic
    fun loadAppIcon(context: Context): Drawable =
        context.applicationInfo.loadIcon(context.packageManager)

    @JvmStatic
    fun hideSystemBars(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30, content is laid out into the cutout along the short edges; assigning
            // the attributes back makes the window apply the change.
            activity.window.attributes = activity.window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        // Hides status and navigation bars together; a swipe from an edge brings them back
        // briefly, after which they hide again.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    @JvmStatic
    fun windowBounds(activity: Activity): Rect =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds
        } else {
            // Before API 30, the rect spans the display metrics from the origin rather than the
            // window's own bounds.
            Rect(0, 0, activity.resources.displayMetrics.widthPixels, activity.resources.displayMetrics.heightPixels)
        }

    @JvmStatic
    fun displayCutout(activity: Activity): DisplayCutoutCompat? =
        activity.window.decorView.rootWindowInsets?.let {
            WindowInsetsCompat.toWindowInsetsCompat(it).displayCutout
        }

    /**
     * A null cutout, as on a device without one, counts as zero inset.
     */
    fun DisplayCutoutCompat?.safeTop(): Int = this?.safeInsetTop ?: 0

    fun DisplayCutoutCompat?.safeRight(): Int = this?.safeInsetRight ?: 0

    fun DisplayCutoutCompat?.safeBottom(): Int = this?.safeInsetBottom ?: 0

    fun DisplayCutoutCompat?.safeLeft(): Int = this?.safeInsetLeft ?: 0

    @JvmStatic
    fun systemBarInsets(activity: Activity): Insets? {
        val decorView = activity.window.decorView
        return activity.window.decorView.rootWindowInsets?.let {
            WindowInsetsCompat.toWindowInsetsCompat(it, decorView)
                .getInsets(WindowInsetsCompat.Type.systemBars())
        }
    }

    @JvmStatic
    fun navigationBarInsets(activity: Activity): Insets? {
        val decorView = activity.window.decorView
        return activity.window.decorView.rootWindowInsets?.let {
            androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(it, decorView)
                .getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
        }
    }

    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var currentContext = context
        // Unwraps ContextWrapper layers through baseContext until an Activity turns up; an
        // application context, or any base that is not a wrapper, ends the loop with null.
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        return null
    }
}
