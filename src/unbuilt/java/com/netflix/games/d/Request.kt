/*
 * Serves player lookups: a synchronous read of the current player from playerStore, and an
 * asynchronous identity lookup through playerService that runs in this class's own coroutine
 * scope. Each call first passes a text description of itself to AuthFailureError(String). The data
 * layer's value then goes through JSONException(...) before top-level helpers convert it.
 */
package com.netflix.games.d

import com.netflix.games.util.Callback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private, so tag and coroutineContext come from the secondary constructor,
 * which fixes them to "PlayerClientImpl" and Dispatchers.IO.
 */
class Request private constructor(
  private val playerStore: sendPriority,
  private val playerService: send,
  private val logger: com.netflix.games.f.ParseError,
  private val tag: String,
  override val coroutineContext: CoroutineContext
) : AuthFailureError, com.netflix.games.f.AuthFailureError, CoroutineScope {

  /** Creates an new PlayerClient. */
  constructor(
    playerStore: sendPriority,
    playerService: send,
    logger: com.netflix.games.f.ParseError
  ) : this(
    playerStore,
    playerService,
    logger,
    /* tag= */ "PlayerClientImpl",
    /* coroutineContext= */ Dispatchers.IO
  )

  override fun JSONException(): com.netflix.games.f.ParseError {
    return logger
  }

  override fun ParseError(): String {
    return tag
  }

  /** Returns the [ParseError]. */
  override fun AuthFailureError(): ParseError {
    this.AuthFailureError("getCurrentPlayer()")
    // Reads playerStore on the caller's thread, because no coroutine is launched here.
    return com.netflix.games.JSONException(this.JSONException(playerStore.NetworkError()))
  }

  override fun NoConnectionError(playerIds: List<String>, callback: Callback<GetPlayerIdentitiesResult>) {
    this.AuthFailureError("getPlayers(playerIds=$playerIds, callback=$callback)")
    // Each id is wrapped one by one, and the result is collected into a Set before the request.
    val ids =
      com.netflix.games.NetworkError(
        com.netflix.games.ParseError(playerIds.map { `Request$ResourceLocationType`.JSONException(it) })
      ).toSet()
    // launch returns at once, and the callback later runs inside this coroutine rather than on the
    // calling thread.
    launch {
      // Three failure variants map to ERROR_NETWORK, and each carries the result's toString()
      // text.
      com.netflix.games.NoConnectionError(
        this@Request.JSONException(playerService.NoConnectionError(ids))
      ) { result: send.JSONException ->
        when (result) {
          is send.JSONException.ParseError,
          is send.JSONException.JSONException_2,
          is send.JSONException.NoConnectionError ->
            GetPlayerIdentitiesResult.NoConnectionError(GetPlayerIdentitiesResult.ParseError.ERROR_NETWORK, result.toString())
          is send.JSONException.AuthFailureError -> {
            // An IllegalStateException becomes ERROR_PLATFORM_NOT_INITIALIZED, and any other value
            // becomes ERROR_UNKNOWN.
            val errorType = when (result.NetworkError()) {
              is IllegalStateException ->
                GetPlayerIdentitiesResult.ParseError.ERROR_PLATFORM_NOT_INITIALIZED
              else -> GetPlayerIdentitiesResult.ParseError.ERROR_UNKNOWN
            }
            GetPlayerIdentitiesResult.NoConnectionError(errorType, result.toString())
          }
        }
      }
        .let(callback::onResult)
    }
  }
}
