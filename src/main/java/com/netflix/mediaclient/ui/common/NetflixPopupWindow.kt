package com.netflix.mediaclient.ui.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import com.netflix.mediaclient.android.app.ActivityLifecycleAdapter as ActivityLifecycleCallbacksAdapter
import com.netflix.mediaclient.util.WindowHelper
import com.netflix.nfgsdk.R

/**
 * Subclass of [PopupWindow] that handles dismissing the window on activity destruction.
 * Subclasses are responsible for providing the layout of the content view.
 */
abstract class NetflixPopupWindow(
    private val context: Context
) : PopupWindow() {
    private val applicationLifecycleCallbacks = object : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityDestroyed(activity: Activity) {
            if (activity.hashCode() == anchorActivityHash) {
                dismiss()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (activity.isFinishing && activity.hashCode() == anchorActivityHash) {
                dismiss()
            }
        }
    }

    private val application = context.applicationContext as Application

    private var registered = false

    var popupWindowLocation: PopupWindowLocation = PopupWindowLocation.NONE

    private var anchorActivityHash = -1

    override fun dismiss() {
        application.unregisterActivityLifecycleCallbacks(applicationLifecycleCallbacks)
        registered = false

        super.dismiss()
    }

    init {
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = false
        this.animationStyle = R.style.SdkNotificationAnimation
    }

    /**
     * Update the content view. Interior class should update the view attached to the popup
     * with content that is up to date with current state.
     * @param context - The current context
     */
    abstract fun updateContentView(context: Context)

    /**
     * Returns horizontal margin programmatically when placing the PopupWindow.
     * Default behavior is to use the dimension that is used for other overlay elements
     */
    open fun getHorizontalMargin(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.overlay_component_margin)
    }

    /**
     * Returns vertical margin programmatically when placing the PopupWindow.
     * Default behavior is to use the dimension that is used for other overlay elements
     */
    open fun getVerticalMargin(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.overlay_component_margin)
    }

    /**
     * Shows the popup window at an anchor view controlled
     * by the top level activity that hosts the game.
     * @param anchorActivity - The activity that contains the anchor view to show the [PopupWindow]
     * @param gravity - defaults to the top right
     */

    fun show(anchorActivity: Activity, gravity: Int = Gravity.TOP or Gravity.RIGHT) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(applicationLifecycleCallbacks)
            registered = true
            anchorActivityHash = anchorActivity.hashCode()
        }

        popupWindowLocation = PopupWindowLocation.createLocationWithMarginAndCutout(
            gravity,
            getVerticalMargin(),
            getHorizontalMargin(),
            WindowHelper.displayCutout(anchorActivity),
            WindowHelper.systemBarInsets(anchorActivity)
        )

        updateContentView(anchorActivity)
        anchorActivityHash = anchorActivity.hashCode()

        val anchorView = anchorActivity.findViewById<View>(android.R.id.content)!!
        if (anchorView.isAttachedToWindow) {
            showAtLocation(anchorView, popupWindowLocation.gravity, popupWindowLocation.x, popupWindowLocation.y)
        } else {
            anchorView.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    showAtLocation(anchorView, popupWindowLocation.gravity, popupWindowLocation.x, popupWindowLocation.y)
                    anchorView.removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /**
     * Location at which the popup window is shown within the anchor view.
     * @property gravity - which value is used from the [Gravity] class
     * @property x - the x position the anchor view to show the window
     * @property y - the y position the anchor view to show the window
     */
    data class PopupWindowLocation(
        var gravity: Int,
        var x: Int,
        var y: Int
    ) {
        companion object {
            val NONE = PopupWindowLocation(-1, -1, -1)

            /**
             * Combines [gravity] and [verticalMargin] and [horizontalMargin] and
             * [displayCutoutCompat] and [systemBarsInset] to return a valid
             * location within the anchor view.
             * @param gravity - which value is used from the [Gravity] class
             * @param verticalMargin - margin added to the top or bottom inset
             * @param horizontalMargin - margin added to the left or right inset
             * @param displayCutoutCompat - description of the non-functional areas of the display
             * @param systemBarsInset - system bar insets for convenience across API levels
             */
            fun createLocationWithMarginAndCutout(
                gravity: Int,
                verticalMargin: Int,
                horizontalMargin: Int,
                displayCutoutCompat: DisplayCutoutCompat?,
                systemBarsInset: Insets?
            ): PopupWindowLocation {
                return when (gravity) {
                    Gravity.TOP or Gravity.RIGHT -> {
                        val cutoutRight = displayCutoutCompat?.safeInsetRight ?: 0
                        val right = cutoutRight.coerceAtLeast(systemBarsInset?.right ?: 0)
                        val cutoutTop = displayCutoutCompat?.safeInsetTop ?: 0
                        val top = cutoutTop.coerceAtLeast(systemBarsInset?.top ?: 0)

                        PopupWindowLocation(
                            gravity,
                            right + horizontalMargin,
                            top + verticalMargin
                        )
                    }

                    Gravity.TOP or Gravity.LEFT -> {
                        val cutoutLeft = displayCutoutCompat?.safeInsetLeft ?: 0
                        val left = cutoutLeft.coerceAtLeast(systemBarsInset?.left ?: 0)
                        val cutoutTop = displayCutoutCompat?.safeInsetTop ?: 0
                        val top = cutoutTop.coerceAtLeast(systemBarsInset?.top ?: 0)

                        PopupWindowLocation(
                            gravity,
                            left + horizontalMargin,
                            top + verticalMargin
                        )
                    }

                    Gravity.BOTTOM or Gravity.RIGHT -> {
                        val cutoutRight = displayCutoutCompat?.safeInsetRight ?: 0
                        val right = cutoutRight.coerceAtLeast(systemBarsInset?.right ?: 0)
                        val cutoutBottom = displayCutoutCompat?.safeInsetBottom ?: 0
                        val bottom = cutoutBottom.coerceAtLeast(systemBarsInset?.bottom ?: 0)

                        PopupWindowLocation(
                            gravity,
                            right + horizontalMargin,
                            bottom + verticalMargin
                        )
                    }

                    Gravity.BOTTOM or Gravity.LEFT -> {
                        val cutoutLeft = displayCutoutCompat?.safeInsetLeft ?: 0
                        val left = cutoutLeft.coerceAtLeast(systemBarsInset?.left ?: 0)
                        val cutoutBottom = displayCutoutCompat?.safeInsetBottom ?: 0
                        val bottom = cutoutBottom.coerceAtLeast(systemBarsInset?.bottom ?: 0)

                        PopupWindowLocation(
                            gravity,
                            left + horizontalMargin,
                            bottom + verticalMargin
                        )
                    }

                    else -> {
                        NONE
                    }
                }
            }
        }
    }
}
