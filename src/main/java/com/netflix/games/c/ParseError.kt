/*
 * Declares three families of error values, whose toString labels each case System, Network or
 * Timeout whatever the type name, and an interface of three operations keyed by an action string:
 * one takes an error value, and two suspend calls return a Unit result whose failure side is one
 * of the nested families.
 */
package com.netflix.games.c

interface ParseError {
    interface NetworkError {
        data class AuthFailureError(private val throwable: Throwable) : NetworkError {
            override fun toString(): String = "System(throwable=$throwable)"
        }

        data class NoConnectionError(
            private val statusCode: Int,
            private val message: String?
        ) : NetworkError {
            override fun toString(): String = "Network(statusCode=$statusCode, message=$message)"
        }

        /**
         * A singleton with no payload, so every occurrence is the same instance and compares
         * equal.
         */
        object JSONException : NetworkError {
            override fun toString(): String = "Timeout"
        }
    }

    /**
     * Holds the same three kinds of case as the family above but as distinct types, so a value
     * from one family does not satisfy the other's type.
     */
    interface JSONException {
        data class NetworkError(private val statusCode: Int, private val message: String?) : JSONException {
            override fun toString(): String = "Network(statusCode=$statusCode, message=$message)"
        }

        data class NoConnectionError(private val throwable: Throwable) : JSONException {
            override fun toString(): String = "System(throwable=$throwable)"
        }

        object AuthFailureError : JSONException {
            override fun toString(): String = "Timeout"
        }
    }

    interface ParseError_2 {
        data class NetworkError(private val throwable: Throwable) : ParseError_2 {
            override fun toString(): String = "System(throwable=$throwable)"
        }
    }

    fun NetworkError(error: com.netflix.games.c.AuthFailureError, action: String): Any
    suspend fun JSONException(action: String): com.netflix.games.AuthFailureError<Unit, NetworkError>
    suspend fun AuthFailureError(action: String): com.netflix.games.AuthFailureError<Unit, JSONException>
}
