/*
 * Tracks one player auth code request as a group of logged events that share a random requestId. A
 * start event is logged when the object is built; AuthCodeFetcher may call reportError during the
 * fetch; reportResult logs the end event with the elapsed time. requestAuthCode fetches only for
 * signed-in users and otherwise returns error -3 without a fetch. startTime and requestId are
 * fixed at construction, so one instance should cover one request.
 */
package com.netflix.games.player.access

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCode
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeEnd
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.nfgsdk.internal.auth.AuthCodeFetcher
import com.netflix.nfgsdk.internal.cloudsave.logging.ClEventHelper
import java.util.UUID

/**
 * Instrumented wrapper around player auth code requests.
 */
internal class PlayerAuthCodeRequest(
    private val logger: ClLogger,
    private val component: String?,
    private val clock: Clock,
) : AccessErrorReporter {
    /**
     * Durations are measured from construction, not from the requestAuthCode call; for example,
     * building at 1000 and finishing at 1250 gives a duration of 250 clock units.
     */
    private val startTime = clock.now()
    /**
     * A new id per instance; reusing an instance would give two requests the same id and start
     * time.
     */
    private val requestId = UUID.randomUUID().toString()

    init {
        // Logged in init, so every instance emits a start event even if requestAuthCode is never
        // called.
        logger.logEvent(
            GetPlayerAuthCode(
                requestId,
                component,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
        )
    }

    fun reportResult(result: NetflixResult<String>) {
        val duration = clock.now() - startTime
        logger.logEvent(
            GetPlayerAuthCodeEnd(
                null,
                false,
                1L,
                ClEventHelper.errorCode(result.error),
                ClEventHelper.errorName(result.error),
                duration,
                requestId,
                component,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
        )
    }

    /**
     * This listener is handed to AuthCodeFetcher, so an error can be logged here and an end event
     * still follows via reportResult, both sharing requestId.
     */
    override fun reportError(code: Int, message: String?) {
        val duration = clock.now() - startTime
        // The error name from ErrorCodes and the numeric code as text both go into ErrorDetails,
        // with message passed through.
        logger.logEvent(
            GetPlayerAuthCodeError(
                1L,
                duration,
                null,
                ErrorType.identity,
                requestId,
                ErrorDetails(
                    ErrorCodes.getErrorString(code),
                    code.toString(),
                    false,
                    message,
                    null,
                ),
                component,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
        )
    }

    /**
     * Request a player auth code for a logged-in member.
     */
    suspend fun requestAuthCode(user: UserAgent): NetflixResult<String> {
        return if (user.userState == UserAgent.UserState.SignedIn) {
            // Passing this as the reporter makes errors raised during the fetch log under the same
            // requestId as the start and end events.
            val result =
                AuthCodeFetcher(
                    user.graphQLRepository,
                    this,
                )
                    .fetchAuthCode()
            // isNotEmpty on null data yields null, so the == true check skips caching for both
            // null and empty codes and caches only for guests.
            if (result.data?.isNotEmpty() == true && UserType.isGuest(user.userType)) {
                // Cache the auth code for guest users.
                result.data?.let { user.storeGuestAuthCode(it) }
            }
            // The end event is logged after any guest caching, on success and on failure alike.
            reportResult(result)
            result
        } else {
            // User not signed in.
            val result: NetflixResult<String> = NetflixResult.withError(-3)
            reportResult(result)
            result
        }
    }

}
