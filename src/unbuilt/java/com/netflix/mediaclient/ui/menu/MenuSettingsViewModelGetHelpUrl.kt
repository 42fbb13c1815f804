package com.netflix.mediaclient.ui.menu

import com.netflix.games.performance.playersupport.metrics.PerformanceMetrics
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Emits the help URL built from the current performance metrics.
 */
internal suspend fun MenuSettingsViewModel.collectHelpUrl(collector: FlowCollector<String>) {
    // The metrics snapshot is taken on the caller's context. Only building the URL moves to
    // ioContext.
    val map = PerformanceMetrics.tracker.snapshot()
    collector.emit(withContext(ioDispatcher) {
        helpUrl(map)
    })
}
