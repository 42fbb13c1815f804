package com.netflix.mediaclient.android.app

import kotlinx.coroutines.flow.Flow

/** The app's foreground state as flows. */
object AppStateFlows {
    /** True each time the app comes to the foreground, false each time it goes to the background. */
    fun foregroundFlow(monitor: AppStateMonitor): Flow<Boolean> = monitor.metricsFlow()
}
