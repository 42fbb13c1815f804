package com.netflix.games.social.ui.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value produced by [SocialOperationRunner.load] to the collector.
 */
internal suspend fun SocialOperationRunner.emitMetrics(
    collector: FlowCollector<String>
) {
    // Suspends until the collector has handled the value from load().
    collector.emit(load())
}
