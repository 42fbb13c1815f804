/*
 * Exposes an upstream flow with NOT_READY results removed.
 */
package com.netflix.games.player.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotReadyFilterFlow(private val flow: Flow<AccessCheckResult>) : Flow<AccessCheckResult> {
	override suspend fun collect(collector: FlowCollector<AccessCheckResult>) {
		// Each collect re-collects upstream through a fresh filtering collector.
		flow.collect(NotReadyFilterCollector(collector))
	}
}
