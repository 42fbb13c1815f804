package com.netflix.nfgsdk.internal.qoe.impl.navigation

import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker

/**
 * The sampled navigation tracker: times screen renders through [metricsProvider] and, from the
 * SDK's activities it is told of, calls [onForeground] when the first one starts and
 * [onBackground] when the last one stops.
 */
internal class NavigationTrackerImpl(
    private val metricsProvider: NavigationTracker,
    private val onForeground: () -> Unit,
    private val onBackground: () -> Unit,
) : NavigationTracker by metricsProvider, QoeLifecycle.ActivityListener {
    private var started = 0

    // The given callbacks, invoked by name: a bare onForeground() would be the listener's own empty method.
    override fun onStarted(activity: NetflixActivity) {
        if (started++ == 0) onForeground.invoke()
    }

    override fun onStopped(activity: NetflixActivity) {
        if (started > 0 && --started == 0) onBackground.invoke()
    }
}
