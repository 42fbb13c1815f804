/*
 * Launches a coroutine that collects collector's collectorStates() into statusFlowCollector, and
 * stops early if either of them is null.
 */
package com.netflix.games.social.ui.b

import kotlinx.coroutines.launch

internal fun SocialUiAgentImpl.getSystemMetrics() = agentScope.launch {
    val compositeMetricsCollector = collector ?: return@launch
    val collectorStates = compositeMetricsCollector.collectorStates() ?: return@launch
    // collect runs inside the launched coroutine, so the caller is not blocked.
    collectorStates.collect(statusFlowCollector)
}
