/*
 * Converts the current player, an identities request and its response into logging events, handing
 * each event to the logger's NoConnectionError as soon as it is built. No state is kept between
 * calls, and requestId and sessionId pass through unchanged. Response logging maps the per-player
 * and overall statuses into the logging model's own enums, in the same way PlayerIdentityClient
 * maps them for the public API.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.cl.model.event.discrete.game.GetCurrentPlayerIdentity
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesRequest
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesResponse
import com.netflix.cl.model.game.PlayerIdentity
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus
import com.netflix.cl.model.game.PlayerStatus
import com.netflix.games.b.NoConnectionError
import com.netflix.games.d.PlayerIdentityResult

/**
 * Turns results into logging events, and passes each one to logger.NoConnectionError.
 */
internal class PlayerIdentityEventLogger(private val logger: NoConnectionError) {
    /**
     * A null currentPlayer logs an event with a null identity; only the player's JSONException()
     * value is recorded, not AuthFailureError().
     */
    fun logCurrentPlayer(
        currentPlayer: com.netflix.games.d.ParseError?,
        requestId: String?,
        sessionId: String?
    ) {
        logger.NoConnectionError(
            GetCurrentPlayerIdentity(
                currentPlayer?.let { PlayerIdentity(it.JSONException()) },
                requestId,
                sessionId
            )
        )
    }

    /**
     * The ids are copied into an array in list order, so an empty list logs an empty array.
     */
    fun logPlayerIdentitiesRequest(playerIds: List<String>, requestId: String?) {
        logger.NoConnectionError(
            GetPlayerIdentitiesRequest(
                playerIds.toTypedArray(),
                requestId
            )
        )
    }

    fun logPlayerIdentitiesResponse(getPlayersResult: com.netflix.games.d.GetPlayerIdentitiesResult, requestId: String?) {
        // A null map is logged as an empty array, unlike the client, which passes null on.
        val results = getPlayersResult.NoConnectionError() ?: mapOf()

        // Only the map's values are logged and the keys are dropped, so each entry identifies its
        // player only through ParseError(); when that is null, the entry carries a null identity.
        val mappedResponses =
            results.values.map { value ->
                val player = value.ParseError()?.let { player ->
                    PlayerIdentity(player.JSONException())
                }

                // Exhaustive with no else: keep in step with the status mapping in
                // PlayerIdentityClient.
                val status = when (value.NoConnectionError()) {
                    PlayerIdentityResult.NetworkError.OK -> PlayerStatus.ok
                    PlayerIdentityResult.NetworkError.NOT_FOUND -> PlayerStatus.notFound
                    PlayerIdentityResult.NetworkError.UNAVAILABLE -> PlayerStatus.unavailable
                }
                PlayerIdentityResult(player, status)
            }.toTypedArray()

        // The branch order differs from PlayerIdentityClient, but each constant still maps to the
        // same-named status, e.g. ERROR_LIMIT_EXCEEDED to errorLimitExceeded.
        val serviceStatus =
            when (with(getPlayersResult) { JSONException() }) {
                com.netflix.games.d.GetPlayerIdentitiesResult.ParseError.OK ->
                    PlayerIdentityServiceStatus.ok
                com.netflix.games.d.GetPlayerIdentitiesResult.ParseError.ERROR_UNKNOWN ->
                    PlayerIdentityServiceStatus.errorUnknown
                com.netflix.games.d.GetPlayerIdentitiesResult.ParseError.ERROR_LIMIT_EXCEEDED ->
                    PlayerIdentityServiceStatus.errorLimitExceeded
                com.netflix.games.d.GetPlayerIdentitiesResult.ParseError.ERROR_NETWORK ->
                    PlayerIdentityServiceStatus.errorNetwork
                com.netflix.games.d.GetPlayerIdentitiesResult.ParseError.ERROR_PLATFORM_NOT_INITIALIZED ->
                    PlayerIdentityServiceStatus.errorPlatformNotInitialized
            }

        // Exactly one response event is sent per call, even when a null map left mappedResponses
        // empty.
        logger.NoConnectionError(GetPlayerIdentitiesResponse(serviceStatus, mappedResponses, requestId))
    }
}
