/*
 * Turns the stages of one configuration request into analytics events sent through Logger: a start
 * event, an end event carrying the result's error code and name, and an error event with
 * ErrorDetails. Every event carries the request id plus the game play session id and SDK type read
 * from NetflixPlatformProvider at logging time, so the events of one request share a requestId.
 */
package com.netflix.games.gameconfiguration.events

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGet
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGetEnd
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGetError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.state.SdkState
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

internal class ConfigEventLogger(private val metrics: SdkState) : ConfigEventReporter {
    override fun reportStart(requestId: String) {
        val event = ExperimentationPlayerConfigGet(
            requestId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )

        Logger.logEvent(event)
    }

    override fun reportEnd(
        result: NetflixResult<String>,
        durationMs: Long,
        requestId: String,
    ) {
        // The second argument is true unless metrics reports itself disabled. The error code and
        // name come from result.error through CloudSaveUtils.
        val event =
            ExperimentationPlayerConfigGetEnd(
                null,
                !metrics.isDisabled(),
                1L,
                CloudSaveUtils.errorCode(result.error),
                CloudSaveUtils.errorName(result.error),
                durationMs,
                requestId,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )

        Logger.logEvent(event)
    }

    override fun reportError(
        result: NetflixResult<String>,
        durationMs: Long,
        requestId: String,
    ) {
        // Both ErrorDetails strings use Kotlin's nullable toString, so a result without an error
        // yields the text "null" rather than throwing. ErrorType.config marks the category.
        val event =
            ExperimentationPlayerConfigGetError(
                1L,
                durationMs,
                null,
                ErrorType.config,
                requestId,
                ErrorDetails(
                    result.error.toString(),
                    result.error?.code.toString(),
                    false,
                    null,
                    null,
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )

        Logger.logEvent(event)
    }
}
