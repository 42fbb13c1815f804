package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.first

// Waits for the first check access result that does not ask for the profile gate.
internal suspend fun AccessServiceImpl.awaitNextCheckAccessResult(): AccessCheckResult {
	// first() suspends until a non-gate result arrives, then stops collecting the flow.
	val result = ProfileGateFilterFlow(lastCheckAccessResult).first()

	Log.debug(
		"nf_AccessServiceImpl",
		"handleCheckAccessResult: lastCheckAccessResult changed ${result.validity.name}",
	)

	return result
}
