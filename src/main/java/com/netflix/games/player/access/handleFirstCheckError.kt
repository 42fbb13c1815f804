/*
 * Turns a failure of the first access check into one logged SHOW_ERROR result emitted to the
 * receiving collector.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cause is not rethrown; exactly one result is emitted per call.
 */
internal suspend fun FlowCollector<AccessCheckResult>.handleFirstCheckError(cause: Throwable) = when (cause) {
	is TimeoutCancellationException -> {
		// A timeout maps to INIT_SERVICE_TIMEOUT status.
		Log.error(
			"nf_AccessServiceImpl",
			cause,
			"RequestPlayerAccess: Timed out waiting for check access result after 100000 ms ",
		)

		this.emit(
			AccessCheckResult(
				AccessState.SHOW_ERROR,
				NetflixStatus(StatusCode.INIT_SERVICE_TIMEOUT),
			),
		)
	}

	else -> {
		// Any other throwable, including other cancellation exceptions, maps to INTERNAL_ERROR.
		Log.error(
			"nf_AccessServiceImpl",
			cause,
			"Unexpected exception waiting for first checkAccessResult in requestPlayerAccess",
		)

		this.emit(
			AccessCheckResult(
				AccessState.SHOW_ERROR,
				NetflixStatus(StatusCode.INTERNAL_ERROR),
			),
		)
	}
}
