/*
 * Times and logs one player access check. Construction records the start time and logs a start
 * event. A subclass implements checkPlayerAccess and passes its result to logResult. logResult
 * logs an error event only when the result carries an error, and always logs an end event. Both
 * events measure duration from the same start time.
 */
package com.netflix.nfgsdk.internal

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheck
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.ClockProvider
import com.netflix.games.player.access.PlayerAccessResult
import com.netflix.games.player.access.PlayerAccessStatus
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAccountProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.info.NetflixSdkProvidedInfoProvider

/**
 * Base class for player access checks. Logs the start of each check and, through [logResult],
 * its end and any error.
 */
internal abstract class BasePlayerAccessCheck(
    private val context: GameAppContext,
    private val netflixPlatform: NetflixPlatform,
    protected val userAgent: UserAgent,
    private val logger: ClLogger,
    protected val userAccountProvider: UserAccountProvider,
    protected val netflixSdkProvidedInfoProvider: NetflixSdkProvidedInfoProvider,
    protected val gameId: String,
) {
    /**
     * The start time is set once at construction, so reported durations run from object creation,
     * not from when checkPlayerAccess is called.
     */
    private val startTime: Long

    init {
        startTime = ClockProvider.clock.now()
        // Creating an instance is enough to log the start event, even if checkPlayerAccess is
        // never called.
        logger.logEvent(
            PlayerAccessCheck(
                gameId,
                netflixSdkProvidedInfoProvider.getNetflixSdkProvidedInfo(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }

    /**
     * Check if the member is eligible to play the game with [gameId].
     */
    abstract suspend fun checkPlayerAccess(): PlayerAccessResult

    /**
     * Logs the [PlayerAccessCheckEnd] event, preceded by a [PlayerAccessCheckError] event when the
     * result carries an error.
     */
    protected fun logResult(result: PlayerAccessResult) {
        // The duration is computed here and again for the end event, so the two can differ. For
        // example, a start time of 1000 with the error logged at 1250 gives 250, and an end logged
        // at 1251 gives 251.
        if (result.getErrorState().hasError()) {
            // Only log error event if needed. Otherwise only log end event.
            val duration =
                ClockProvider.clock.now() - startTime
            // Every error is reported with a count of 1 and ErrorType.auth. The error's name and
            // code are copied into ErrorDetails.
            logger.logEvent(
                PlayerAccessCheckError(
                    1L,
                    duration,
                    null,
                    ErrorType.auth,
                    gameId,
                    ErrorDetails(
                        result.getErrorState().getError().name(),
                        result.getErrorState().getError().getCode().toString(),
                        false,
                        null,
                        null,
                    ),
                    netflixSdkProvidedInfoProvider.getNetflixSdkProvidedInfo(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null,
                ),
            )
        }
        // The end event is logged in every case. Its success flag is true only for
        // PLAYER_ACCESS_OK. Its error code and name are read from the error state even when
        // hasError() was false.
        logger.logEvent(
            PlayerAccessCheckEnd(
                result.getAccessStatus() == PlayerAccessStatus.PLAYER_ACCESS_OK,
                result.getMemberStatus(),
                result.isLoadingAd(),
                1L,
                result.getErrorState().getError().getCode().toString(),
                result.getErrorState().getError().name(),
                ClockProvider.clock.now() - startTime,
                gameId,
                netflixSdkProvidedInfoProvider.getNetflixSdkProvidedInfo(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }
}
