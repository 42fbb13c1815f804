/*
 * Turns leaderboard callbacks into analytics events sent through Logger.logEvent: one event when
 * an operation starts, one when it completes and one when it fails. Each event carries the
 * caller's session id, a metrics snapshot from the optional provider (null when there is none) and
 * the SDK type from NetflixPlatformProvider.
 */
package com.netflix.nfgsdk.internal.leaderboard.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.sdk.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.metrics.MetricsProvider

internal class LeaderboardLogger(
    private val metricsProvider: MetricsProvider?
) : callbacks {

    override fun onStarted(clSessionId: String, service: LeaderboardService, operation: String) {
        // metrics() is read again on each call, so each event holds the values current at the
        // moment it is logged.
        val leaderboardEventStarted = LeaderboardEventStarted(
            clSessionId,
            operation,
            service,
            metricsProvider?.metrics(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        Logger.logEvent(leaderboardEventStarted)
    }

    override fun onCompleted(clSessionId: String, uid: String?, service: LeaderboardService, outcome: String, description: String) {
        // This constructor takes uid first and the session id fifth, unlike the started event, so
        // these positional arguments must keep this order.
        val leaderboardEventCompleted = LeaderboardEventCompleted(
                uid,
                outcome,
                service,
                description,
                clSessionId,
                metricsProvider?.metrics(),
                NetflixPlatformProvider.getGameSdkType(),
                null
        )
        Logger.logEvent(leaderboardEventCompleted)
    }

    override fun onError(clSessionId: String, operation: LeaderboardStatus, error: Throwable) {
        // The status name and its numeric code fill the first two detail fields and the full stack
        // trace fills the fourth; the error type is always leaderboardApi.
        Logger.logEvent(ErrorOccurred(
                null,
                ErrorType.leaderboardApi,
                clSessionId,
                ErrorDetails(
                        operation.name,
                        operation.code.toString(),
                        null,
                        Log.getStackTraceString(error),
                        null
                ),
                metricsProvider?.metrics(),
                NetflixPlatformProvider.getGameSdkType(),
                null
        ))
    }
}
