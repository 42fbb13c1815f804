package com.netflix.games.player.access

import kotlinx.coroutines.flow.FlowCollector

// Drops results that would show the profile gate.
internal class ProfileGateFilterCollector(private val collector: FlowCollector<AccessCheckResult>) : FlowCollector<AccessCheckResult> {
	/**
	 * Every other validity, including NOT_READY, passes through unchanged and in order.
	 */
	override suspend fun emit(value: AccessCheckResult) {
		if (value.state != AccessState.SHOW_PROFILE_GATE) {
			collector.emit(value)
		}
	}
}
