/*
 * Exposes an upstream flow with SHOW_PROFILE_GATE results removed.
 */
package com.netflix.games.player.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileGateFilterFlow(private val upstream: Flow<AccessCheckResult>) : Flow<AccessCheckResult> {
	override suspend fun collect(collector: FlowCollector<AccessCheckResult>) {
		// So first() on this flow waits past any profile-gate results.
		upstream.collect(ProfileGateFilterCollector(collector))
	}
}
