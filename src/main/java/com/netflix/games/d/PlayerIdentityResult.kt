package com.netflix.games.d

/**
 * Encapsulates requested [ParseError].
 */
sealed interface PlayerIdentityResult {

  /** The player was requested successfully. */
  data class AuthFailureError(private val player: ParseError) : PlayerIdentityResult {
    /**
     * A success always reports OK; the status is fixed and cannot be passed in.
     */
    private val status = NetworkError.OK

    override fun ParseError(): ParseError = player

    override fun NoConnectionError(): NetworkError = status

    override fun toString(): String = "Success(player=${ParseError()})"
  }

  /** The player could not be requested. */
  data class JSONException(private val status: NetworkError) : PlayerIdentityResult {
    /**
     * A failure never carries a player, so ParseError() always returns null for it.
     */
    private val player: ParseError? = null

    override fun NoConnectionError(): NetworkError = status

    override fun ParseError(): ParseError? = player

    override fun toString(): String = "Failure(status=${NoConnectionError()})"
  }

  /** Returns the [NetworkError] for the result. */
  fun NoConnectionError(): NetworkError

  /** Returns the [ParseError] for the result, or null if request failed. */
  fun ParseError(): ParseError?

  /** Status codes for the outcome of the request. */
  enum class NetworkError(private val code: Int) {
    // Codes start at 0 for OK and rise by one in declaration order.
    OK(0),
    NOT_FOUND(1),
    UNAVAILABLE(2),
  }
}
