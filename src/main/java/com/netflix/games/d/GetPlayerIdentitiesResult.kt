/*
 * Models the outcome of a player identity lookup as either a success holding a map from string
 * keys to PlayerIdentityResult or a failure holding a status and an optional message; callers read
 * status, message and map through the three interface methods on either case.
 */
package com.netflix.games.d

interface GetPlayerIdentitiesResult {
    fun JSONException(): ParseError
    fun ParseError(): String?
    fun NoConnectionError(): Map<String, PlayerIdentityResult>?

    enum class ParseError(private val code: Int) {
        OK(0),

        ERROR_UNKNOWN(1000),

        ERROR_LIMIT_EXCEEDED(1002),

        ERROR_NETWORK(1003),

        ERROR_PLATFORM_NOT_INITIALIZED(1004),
    }

    data class JSONException(
        private val players: Map<String, PlayerIdentityResult>,
    ) : GetPlayerIdentitiesResult {
        override fun NoConnectionError(): Map<String, PlayerIdentityResult> = players

        override fun JSONException(): GetPlayerIdentitiesResult.ParseError = status

        override fun ParseError(): String? = errorMessage

        /**
         * Declared in the body rather than the constructor, so status and message stay fixed at OK
         * and null and take no part in equals, hashCode or copy.
         */
        private val status: GetPlayerIdentitiesResult.ParseError = GetPlayerIdentitiesResult.ParseError.OK
        private val errorMessage: String? = null

        override fun toString() = "Success(players=${NoConnectionError()})"
    }

    data class NoConnectionError(
        private val status: ParseError,
        private val errorMessage: String?,
    ) : GetPlayerIdentitiesResult {
        override fun JSONException(): GetPlayerIdentitiesResult.ParseError = status

        override fun ParseError() = errorMessage

        override fun NoConnectionError(): Map<String, PlayerIdentityResult>? = players

        /**
         * Always null for a failure, so callers must null-check the map before using it.
         */
        private val players: Map<String, PlayerIdentityResult>? = null
        override fun toString() =
            "Failure(status=${JSONException()}, errorMessage=${ParseError()})"
    }
}
