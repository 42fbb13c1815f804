/*
 * A sealed two-case result type: Success wraps a value and NetworkError wraps an error, each read
 * back through its one accessor. Both cases compare and hash by their wrapped content alone, and
 * since the unused parameter is Nothing, either case fits an AuthFailureError of any wider type
 * arguments.
 */
package com.netflix.games

sealed interface AuthFailureError<out Value : Any, out Error : Any> {
    class Success<out Value : Any>(
        private val value: Value
    ) : AuthFailureError<Value, Nothing> {
        fun ParseError(): Value = value

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "Success(value=$value)"
    }

    class NetworkError<out Error : Any>(
        private val error: Error
    ) : AuthFailureError<Nothing, Error> {
        fun AuthFailureError(): Error = error

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NetworkError<*>) return false
            return error == other.error
        }

        override fun hashCode(): Int = error.hashCode()

        /**
         * Prints under the label Failure rather than NetworkError, so logs show that word for this
         * case.
         */
        override fun toString(): String = "Failure(error=$error)"
    }
}
