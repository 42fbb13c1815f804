/*
 * Forwards each emitted access check result to the wrapped collector unchanged, silently skipping
 * any whose state is NOT_READY.
 */
package com.netflix.games.player.access

import kotlinx.coroutines.flow.FlowCollector

// Drops results that are not ready yet.
internal class NotReadyFilterCollector(private val collector: FlowCollector<AccessCheckResult>) : FlowCollector<AccessCheckResult> {
	override suspend fun emit(value: AccessCheckResult) {
		if (value.state != AccessState.NOT_READY) {
			collector.emit(value)
		}
	}
}
