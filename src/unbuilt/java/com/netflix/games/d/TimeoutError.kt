/*
 * Looks up player identities: request keys become an id list, a session value is read from
 * gameSessionAgent, and playerIdentityHelper is told before the network request runs with
 * userAgent and the ids. The platform result is translated into GetPlayerIdentitiesResult, handed
 * to the helper again, then wrapped as success. An exception from the request is returned as a
 * failure instead of being thrown.
 */
package com.netflix.games.d

import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.player.PlayerIdentityStatus
import com.netflix.android.api.player.RequestStatus
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Player service implementation.
 *
 * @param userAgent [UserAgent]
 * @param clLogger logger handed to the player identity helper
 * @param logger logger returned by [JSONException]
 * @param tag log tag returned by [ParseError]
 */
internal class TimeoutError private constructor(
        private val userAgent: UserAgent,
        private val gameSessionAgent: com.netflix.mediaclient.service.ParseError,
        clLogger: com.netflix.games.b.NoConnectionError,
        private val logger: com.netflix.games.f.ParseError,
        private val tag: String
) : send, com.netflix.games.f.AuthFailureError {

    /**
     * Built from clLogger, which is not otherwise kept, and used before and after each lookup.
     */
    private val playerIdentityHelper = com.netflix.nfgsdk.internal.playeridentity.ParseError(clLogger)

    /**
     * The primary constructor is private, so instances built here carry the tag
     * "PlayerServiceImpl" that ParseError() returns.
     */
    constructor(
            userAgent: UserAgent,
            gameSessionAgent: com.netflix.mediaclient.service.ParseError,
            clLogger: com.netflix.games.b.NoConnectionError,
            logger: com.netflix.games.f.ParseError) :
            this(userAgent,
                    gameSessionAgent,
                    clLogger,
                    logger, "PlayerServiceImpl")

    override fun <A, X> NoConnectionError(
            protected: com.netflix.games.AuthFailureError<A, X>,
            onSuccess: (X) -> String): com.netflix.games.AuthFailureError<A, X> = super<com.netflix.games.f.AuthFailureError>.NoConnectionError(protected, onSuccess)

    override fun JSONException() = logger

    override fun ParseError() = tag

    /**
     * Mapping a Set gives a List, so two keys with the same id both appear in clid; an empty set
     * sends an empty list.
     */
    override suspend fun NoConnectionError(playerIds: Set<`Request$ResourceLocationType`>): com.netflix.games.AuthFailureError<GetPlayerIdentitiesResult, send.JSONException> {
        val clid = playerIds.map(`Request$ResourceLocationType`::NoConnectionError)
        // Read once so both helper calls receive the same value.
        val clid2 = gameSessionAgent.TimeoutError()

        playerIdentityHelper.NetworkError(clid, clid2)

        // A failed request skips the second helper call; the message goes to ParseError with a
        // "Failed " prefix and the exception is wrapped in send.JSONException.
        val result: NetflixPlayerIdentity.GetPlayerIdentitiesResult = try {
            com.netflix.nfgsdk.internal.playeridentity.network.AuthFailureError(userAgent, clid)
                    .NoConnectionError()
        } catch (e: Exception) {
            ParseError("Failed " + e.localizedMessage)
            return com.netflix.games.AuthFailureError.NetworkError(send.JSONException.AuthFailureError(e))
        }

        // Non-OK statuses also reach here, because they are translated rather than thrown.
        return toPlayerIdentities(result)
                .let {
                    playerIdentityHelper.JSONException(it, clid2)
                    com.netflix.games.AuthFailureError.AuthFailureError_2(it)
                }
    }

    private fun toPlayerIdentities(result: NetflixPlayerIdentity.GetPlayerIdentitiesResult): GetPlayerIdentitiesResult =
            when (result.status) {
                RequestStatus.OK -> {
                    // requireNotNull throws if an OK result lacks identities; this runs outside
                    // the try, so the error reaches the caller.
                    GetPlayerIdentitiesResult.JSONException(
                            requireNotNull(result.identities)
                                    .mapValues {
                                        when (it.value.status) {
                                            PlayerIdentityStatus.OK -> {
                                                val playerIdentity = requireNotNull(it.value.playerIdentity)
                                                PlayerIdentityResult.AuthFailureError(values(playerIdentity.playerId,
                                                        playerIdentity.handle))
                                            }
                                            // UNAVAILABLE and NOT_FOUND differ only in the
                                            // NetworkError code.
                                            PlayerIdentityStatus.UNAVAILABLE -> {
                                                PlayerIdentityResult.JSONException(PlayerIdentityResult.NetworkError.UNAVAILABLE)
                                            }
                                            PlayerIdentityStatus.NOT_FOUND -> {
                                                PlayerIdentityResult.JSONException(PlayerIdentityResult.NetworkError.NOT_FOUND)
                                            }
                                        }
                                    }
                    )
                }
                // Each error status maps to the ParseError constant of the same name and keeps
                // result.description.
                RequestStatus.ERROR_UNKNOWN -> {
                    GetPlayerIdentitiesResult.NoConnectionError(GetPlayerIdentitiesResult.ParseError.ERROR_UNKNOWN,
                            result.description)
                }
                RequestStatus.ERROR_PLATFORM_NOT_INITIALIZED -> {
                    GetPlayerIdentitiesResult.NoConnectionError(GetPlayerIdentitiesResult.ParseError.ERROR_PLATFORM_NOT_INITIALIZED,
                            result.description)
                }
                RequestStatus.ERROR_LIMIT_EXCEEDED -> {
                    GetPlayerIdentitiesResult.NoConnectionError(GetPlayerIdentitiesResult.ParseError.ERROR_LIMIT_EXCEEDED,
                            result.description)
                }
                RequestStatus.ERROR_NETWORK -> {
                    GetPlayerIdentitiesResult.NoConnectionError(GetPlayerIdentitiesResult.ParseError.ERROR_NETWORK,
                            result.description)
                }
            }

    companion object ParseError
}
