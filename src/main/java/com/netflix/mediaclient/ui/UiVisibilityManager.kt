package com.netflix.mediaclient.ui

import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.ui.NetflixUiState

/**
 * Manages the lifecycle of [VisibilityCounterViewModel] components to determine whether the Netflix UI
 * is visible and maintains it during the on creation and destruction of our activities.
 */
object UiVisibilityManager : NetflixUiState {
    /**
     * A Set, so a listener registered twice is notified once.
     */
    private val listeners = mutableSetOf<UiVisibilityListener>()
    /**
     * Number of live VisibilityCounterViewModel instances. Each decrement must pair with an
     * earlier increment.
     */
    private var activityCounter = 0
    private var visible = false
    /**
     * Listeners hear only real changes. A hide that is cancelled by a quick re-show produces no
     * notifications.
     */
    private var lastNotified = false

    /**
     * Registers a listener to be notified of Netflix UI visibility changes.
     *
     * @param listener The listener to register.
     */
    fun registerUiVisibilityChangeListener(listener: UiVisibilityListener) {
        listeners.add(listener)
    }

    /**
     * Removes a listener from Netflix UI visibility change notifications.
     *
     * @param listener The listener to remove.
     */
    fun removeUiVisibilityChangeListener(listener: UiVisibilityListener) {
        listeners.remove(listener)
    }

    /**
     * Increments the activity counter and notifies listeners of Netflix UI visibility changes if the
     * counter is incremented from zero to one.
     */
    fun incrementActivityCounter() {
        if (activityCounter == 0) {
            visible = true
            notifyVisibility()
        }
        Log.d(TAG, "Set activityCounter ${++activityCounter}")
    }

    /**
     * Decrements the activity counter and schedules upcoming Netflix UI visibility changes if the
     * counter is decremented from one to zero.
     */
    fun decrementActivityCounter() {
        activityCounter--
        Log.d(TAG, "Set activityCounter $activityCounter")

        if (activityCounter == 0) {
            // Since we tie our UI's lifecycle to the lifecycle of our activities, it's possible
            // that we are switching between two activities, so we are conservative and wait a
            // few ms to see if another activity is going to be created.
            Handler(Looper.getMainLooper()).postDelayed({ hideIfIdle() }, 500)
        }
    }

    /**
     * Sets the visibility of the Netflix UI to false and notifies listeners if no Netflix UI
     * activities are visible at the time the delayed function is executed.
     */
    private fun hideIfIdle() {
        if (activityCounter == 0) {
            visible = false
            notifyVisibility()
        }
    }

    /**
     * Notifies listener if the visibility of the Netflix UI has changed.
     */
    private fun notifyVisibility() {
        if (lastNotified != visible) {
            Log.d(TAG, "notifyUiVisibility: notifyUiVisible $visible")
            lastNotified = visible
            // Listeners run synchronously on the calling thread.
            listeners.forEach { listener -> listener.onNetflixUiVisibilityChange(visible) }
        }
    }

    /**
     * Implement this interface to receive Netflix UI visibility change notifications.
     */
    interface UiVisibilityListener {
        /**
         * Updates whether the Netflix UI is visible.
         *
         * @param isVisible Whether the Netflix UI is visible
         */
        fun onNetflixUiVisibilityChange(isVisible: Boolean)
    }

    override fun isVisible(): Boolean = visible

    override fun addListener(listener: NetflixUiState.Listener) = registerUiVisibilityChangeListener(object : UiVisibilityListener {
        override fun onNetflixUiVisibilityChange(isVisible: Boolean) =
            if (isVisible) listener.onNetflixUiVisible() else listener.onNetflixUiHidden()
    })

    private const val TAG = "UiVisibilityManager"
}
