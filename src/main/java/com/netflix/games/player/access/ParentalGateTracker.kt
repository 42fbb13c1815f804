/*
 * Logs one parental gate's lifecycle as analytics events through ClLogger. Building the tracker
 * logs the gate-shown event at once, and `reportError` or `reportResult` later log an error or end
 * event. Every event uses the same session id, game name, SDK type and `apiInitiated` location.
 * Each report call logs again, so calling both, or calling either one twice, gives several events.
 */
package com.netflix.games.player.access

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGate
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGateEnd
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGateError
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.games.cl.ClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.parentalgate.toClResult

class ParentalGateTracker(
    private val logger: ClLogger,
    private val timeSource: Clock,
    private val sessionId: String,
    private val gameName: String?,
) {

    /**
     * This is declared before the `init` block, so it is set before the shown event is logged.
     * Each report's duration is measured from it: `now()` at 1000 here and 1250 at a report gives
     * 250.
     */
    private val startTime = timeSource.now()

    init {
        logger.logEvent(
            ShowParentalGate(
                ParentalGateLocation.apiInitiated,
                sessionId,
                gameName,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }

    /**
     * The same code fills both error fields: the text comes from `ErrorCodes.getErrorString`, and
     * the code is also sent as its digits, so 42 becomes "42".
     */
    fun reportError(code: Int) {
        logger.logEvent(
            ShowParentalGateError(
                ParentalGateLocation.apiInitiated,
                null,
                1,
                ErrorType.kids,
                sessionId,
                timeSource.now() - startTime,
                ErrorDetails(
                    ErrorCodes.getErrorString(code),
                    code.toString(),
                    true,
                    null,
                    null,
                ),
                gameName,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }

    /**
     * Only the result varies: the status is always `StatusCode.OK` with the text "OK".
     */
    fun reportResult(result: ParentalGateResult) {
        logger.logEvent(
            ShowParentalGateEnd(
                ParentalGateLocation.apiInitiated,
                result.toClResult(),
                null,
                null,
                1,
                StatusCode.OK.getValue().toString(),
                sessionId,
                "OK",
                timeSource.now() - startTime,
                gameName,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }
}
