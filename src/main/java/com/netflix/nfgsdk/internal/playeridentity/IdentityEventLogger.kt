/*
 * Turns identity-related outcomes into client-logging events and hands each one to the injected
 * ClLogger. Every method builds a single event, stamped with the caller's trace string and the
 * game SDK type from NetflixPlatformProvider, and logs it once. The methods share no state and
 * need no call order. The response logger maps numeric error codes to per-player and service
 * statuses. The End methods take the error name and code from a NetflixResult error through
 * ClErrorMapper.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesRequest
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesResponse
import com.netflix.cl.model.event.discrete.game.PreferredLanguageReset
import com.netflix.cl.model.event.discrete.game.PreferredLanguageResetCached
import com.netflix.cl.model.event.discrete.game.PreferredLanguageResetEnd
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSet
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSetCached
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSetEnd
import com.netflix.cl.model.event.discrete.game.mobile.CurrentProfileGetError
import com.netflix.cl.model.event.discrete.game.mobile.GamerProfileIdAccess
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGet
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGetEnd
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.PlayerIdentity
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus
import com.netflix.cl.model.game.PlayerStatus
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.logging.ClEventHelper as ClErrorMapper

/**
 * Helper to simplify logging of Identity CL events.
 */
internal class IdentityEventLogger(private val logger: ClLogger) {

    /**
     * Records the outgoing lookup, copying the id list into an array in the same order.
     */
    fun requestPlayerIdentities(playerIds: List<String>, traceInfo: String?) {
        val requestEvent = GetPlayerIdentitiesRequest(
            playerIds.toTypedArray(),
            traceInfo,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(requestEvent)
    }

    fun logPlayerIdentitiesResponse(
        profilesResult: NetflixResult<Map<String, ProfileResult>>,
        traceInfo: String?
    ) {
        // Builds one result per map value; the map keys are ignored, and a result with no profile
        // gets a null identity. A null data map gives an empty array.
        val playerIdentities: Array<PlayerIdentityResult> =
            profilesResult.data?.values?.map { result ->
                val playerIdentity = result.profile?.let { profile ->
                    PlayerIdentity(profile.playerId)
                }
                // Per-player error -2002 becomes notFound and -2003 becomes unavailable; any other
                // code, or no error at all, counts as ok. For example, a result with error -2002
                // and no profile is logged as notFound with a null identity.
                val status = when (result.error?.code?.toInt()) {
                    -2002 -> PlayerStatus.notFound
                    -2003 -> PlayerStatus.unavailable
                    else -> PlayerStatus.ok
                }
                PlayerIdentityResult(
                    playerIdentity,
                    status
                )
            }?.toTypedArray() ?: arrayOf()

        // Top-level codes map as follows: -1 to unknown, -2001 to limit exceeded, -7 to network
        // and -2 to not initialized. With no error the status is ok, and any other code, such as
        // -5, falls through to errorUnknown.
        val serviceStatus = when (profilesResult.error?.code?.toInt()) {
            -1 -> PlayerIdentityServiceStatus.errorUnknown
            -2001 -> PlayerIdentityServiceStatus.errorLimitExceeded
            -7 -> PlayerIdentityServiceStatus.errorNetwork
            -2 -> PlayerIdentityServiceStatus.errorPlatformNotInitialized
            else -> if (profilesResult.error == null) {
                PlayerIdentityServiceStatus.ok
            } else {
                // Don't know what the error means, report as unknown.
                PlayerIdentityServiceStatus.errorUnknown
            }
        }

        val clEvent = GetPlayerIdentitiesResponse(
            serviceStatus,
            playerIdentities,
            traceInfo,
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        logger.logEvent(clEvent)
    }

    /**
     * Records only that the gamer profile id was accessed; no player id is attached to the event.
     */
    fun logGamerProfileIdAccess(traceInfo: String?) {
        logger.logEvent(
            GamerProfileIdAccess(
                null,
                traceInfo,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * The message, which may be null, becomes the error name, and the code string is passed
     * through unchanged.
     */
    fun logIdentityError(errorCode: String, errorMessage: String?, traceInfo: String?) {
        val errorName = errorMessage
        val errEvent = ErrorOccurred(
            null,
            ErrorType.identity,
            null,
            ErrorDetails(
                errorName,
                errorCode,
                false,
                null,
                null,
            ),
            traceInfo,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(errEvent)
    }

    /**
     * The error name comes from the ErrorCodes lookup of the numeric code, and the raw code is
     * logged as text beside it.
     */
    fun logCurrentProfileGetError(playerId: String, traceInfo: String?, error: Error) {
        val profileError =
            CurrentProfileGetError(
                1L,
                null,
                null,
                ErrorType.profile,
                playerId,
                ErrorDetails(
                    ErrorCodes.getErrorString(error.code),
                    error.code.toString(),
                    false,
                    null,
                    null,
                ),
                traceInfo,
                NetflixPlatformProvider.getGameSdkType(),
                null,
                )
        logger.logEvent(profileError)
    }

    /**
     * This method and the Cached and End variants below all take the same player, language and
     * trace values.
     */
    fun logPreferredLanguageSet(playerId: String, language: String, traceInfo: String?) {
        val event = PreferredLanguageSet(
            playerId,
            language,
            traceInfo,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(event)
    }

    fun logPreferredLanguageSetCached(playerId: String, language: String, traceInfo: String?) {
        val event = PreferredLanguageSetCached(
            playerId,
            language,
            traceInfo,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(event)
    }

    /**
     * success comes from the caller, not from error, so the two are passed independently. The name
     * and code are read from error.error, which may be null.
     */
    fun logPreferredLanguageSetEnd(
        playerId: String,
        language: String,
        traceInfo: String?,
        success: Boolean,
        error: NetflixResult<String>,
        latencyMs: Long
    ) {
        val event = PreferredLanguageSetEnd(
            playerId,
            null,
            success,
            1L,
            ClErrorMapper.errorName(error.error),
            ClErrorMapper.errorCode(error.error),
            latencyMs,
            language,
            traceInfo,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(event)
    }

    /**
     * These reset events match the set events but carry no language.
     */
    fun logPreferredLanguageReset(playerId: String, traceInfo: String?) {
        val event = PreferredLanguageReset(
            playerId,
            traceInfo,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(event)
    }

    fun logPreferredLanguageResetCached(playerId: String, traceInfo: String?) {
        val event = PreferredLanguageResetCached(
            playerId,
            traceInfo,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(event)
    }

    /**
     * The parameter order differs from logPreferredLanguageSetEnd: latencyMs comes before the
     * result here.
     */
    fun logPreferredLanguageResetEnd(
        playerId: String,
        traceInfo: String?,
        success: Boolean,
        latencyMs: Long,
        error: NetflixResult<String>
    ) {
        val event = PreferredLanguageResetEnd(
            null,
            success,
            1L,
            ClErrorMapper.errorName(error.error),
            ClErrorMapper.errorCode(error.error),
            latencyMs,
            playerId,
            traceInfo,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(event)
    }

    fun logLegacyAccessTokenGet(playerId: String, traceInfo: String?) {
        val event = LegacyNetflixAccessTokenGet(
            playerId,
            traceInfo,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(event)
    }

    /**
     * Unlike the other End methods, this one derives success itself: it is true exactly when
     * result.error is null.
     */
    fun logLegacyAccessTokenGetEnd(
        playerId: String,
        traceInfo: String?,
        latencyMs: Long,
        result: NetflixResult<String>
    ) {
        val event = LegacyNetflixAccessTokenGetEnd(
            null,
            result.error == null,
            1L,
            ClErrorMapper.errorName(result.error),
            ClErrorMapper.errorCode(result.error),
            latencyMs,
            playerId,
            traceInfo,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(event)
    }
}
