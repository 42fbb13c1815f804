package com.netflix.nfgsdk.internal.qoe.api

import android.os.Bundle
import com.netflix.mediaclient.ui.NetflixActivity
import org.json.JSONException

/**
 * Fans activity lifecycle and app foreground/background changes out to registered listeners.
 */
interface QoeLifecycle {
    /**
     * Listeners receive only callbacks dispatched after they are added.
     */
    fun addListener(metrics: ActivityListener)
    fun notifyForeground()
    fun notifyBackground()

    /**
     * Every callback has an empty default, so a listener overrides only the events it needs.
     */
    interface ActivityListener {
        /**
         * Called from [QoeLifecycle] when foreground state changes.
         */
        fun onForeground() {}
        /**
         * Called from [QoeLifecycle] when background state changes.
         */
        fun onBackground() {}
        /**
         * Called from [QoeLifecycle] when <activity> is created
         */
        fun onCreated(activity: NetflixActivity, savedInstanceState: Bundle?) {}

        /**
         * Called from [QoeLifecycle] when <activity> has been started
         */
        @Throws(JSONException::class)
        fun onStarted(activity: NetflixActivity) {}

        /**
         * Called from [QoeLifecycle] when <activity> has been resumed
         */
        fun onResumed(activity: NetflixActivity) {}

        /**
         * Called from [QoeLifecycle] when <activity> saves its current state
         */
        fun onSaveInstanceState(activity: NetflixActivity, outState: Bundle) {}

        /**
         * Called from [QoeLifecycle] when <activity> has paused
         */
        fun onPaused(activity: NetflixActivity) {}

        /**
         * Called from [QoeLifecycle] when <activity> has been stopped
         */
        fun onStopped(activity: NetflixActivity) {}

        /**
         * Called from [QoeLifecycle] when <activity> has been destroyed
         */
        fun onDestroyed(activity: NetflixActivity) {}
    }
}
