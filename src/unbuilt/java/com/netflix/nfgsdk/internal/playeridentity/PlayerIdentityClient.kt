/*
 * Adapts a players client from com.netflix.games.d to the public NetflixPlayerIdentity interface.
 * currentPlayer reads the client's current record each time it is accessed and wraps it in a
 * PlayerIdentityImpl. getPlayerIdentities hands the ids to playersClient.NoConnectionError. When
 * that call returns, it launches a coroutine that converts the internal result into public API
 * types and then invokes the caller's callback.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.player.PlayerIdentity
import com.netflix.android.api.player.PlayerIdentityStatus
import com.netflix.android.api.player.RequestStatus
import com.netflix.games.d.PlayerIdentityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class PlayerIdentityClient private constructor(
    private val playersClient: com.netflix.games.d.AuthFailureError,
    override val coroutineContext: CoroutineContext
) : NetflixPlayerIdentity, CoroutineScope {

    /**
     * The scope's default context is Dispatchers.IO, but the launch in getPlayerIdentities
     * overrides it with Dispatchers.Main.
     */
    constructor(playersClient: com.netflix.games.d.AuthFailureError) : this(
        playersClient,
        Dispatchers.IO
    )

    override val currentPlayer: PlayerIdentity?
        get() = playersClient.AuthFailureError()?.let { current ->
            PlayerIdentityImpl(current.JSONException(), current.AuthFailureError())
        }

    override fun getPlayerIdentities(
        playerIds: List<String>,
        callback: NetflixPlayerIdentity.GetPlayerIdentitiesCallback
    ) {
        // The result lambda may run on any thread; the conversion happens inside the launched
        // coroutine, so it runs on Main too.
        playersClient.NoConnectionError(playerIds) { result ->
            // The callback is always delivered on the main thread
            launch(Dispatchers.Main) {
                callback.onGetPlayerIdentities(onGetPlayerIdentitiesResult(result))
            }
        }
    }

    private fun onGetPlayerIdentitiesResult(result: com.netflix.games.d.GetPlayerIdentitiesResult):
            NetflixPlayerIdentity.GetPlayerIdentitiesResult = with(result) {
        val getPlayerIdResultMap: Map<String, NetflixPlayerIdentity.PlayerIdentityResult>? =
            NoConnectionError()?.let {
                val resultMap = mutableMapOf<String, NetflixPlayerIdentity.PlayerIdentityResult>()
                it.forEach { (key, value) ->
                    val playerIdStatus =
                        when (value.NoConnectionError()) {
                            PlayerIdentityResult.NetworkError.OK -> {
                                PlayerIdentityStatus.OK
                            }
                            PlayerIdentityResult.NetworkError.NOT_FOUND -> {
                                PlayerIdentityStatus.NOT_FOUND
                            }
                            PlayerIdentityResult.NetworkError.UNAVAILABLE -> {
                                PlayerIdentityStatus.UNAVAILABLE
                            }
                        }
                    val getPlayerResult = NetflixPlayerIdentity.PlayerIdentityResult(
                        playerIdStatus,
                        value.ParseError()?.let { player ->
                            PlayerIdentityImpl(
                                player.JSONException(),
                                player.AuthFailureError()
                            )
                        }
                    )
                    // Keys are copied unchanged, so the result has exactly the source map's key
                    // set.
                    resultMap[key] = getPlayerResult
                }
                resultMap
            }

        // The mapping is one to one by name, so ERROR_LIMIT_EXCEEDED becomes
        // RequestStatus.ERROR_LIMIT_EXCEEDED.
        val status = when (JSONException()) {
            com.netflix.games.d.GetPlayerIdentitiesResult.ParseError.OK -> {
                RequestStatus.OK
            }
            com.netflix.games.d.GetPlayerIdentitiesResult.ParseError.ERROR_NETWORK -> {
                RequestStatus.ERROR_NETWORK
            }
            com.netflix.games.d.GetPlayerIdentitiesResult.ParseError.ERROR_PLATFORM_NOT_INITIALIZED -> {
                RequestStatus.ERROR_PLATFORM_NOT_INITIALIZED
            }
            com.netflix.games.d.GetPlayerIdentitiesResult.ParseError.ERROR_LIMIT_EXCEEDED -> {
                RequestStatus.ERROR_LIMIT_EXCEEDED
            }
            com.netflix.games.d.GetPlayerIdentitiesResult.ParseError.ERROR_UNKNOWN -> {
                RequestStatus.ERROR_UNKNOWN
            }
        }
        NetflixPlayerIdentity.GetPlayerIdentitiesResult(
            getPlayerIdResultMap,
            status,
            ParseError()
        )
    }
}
