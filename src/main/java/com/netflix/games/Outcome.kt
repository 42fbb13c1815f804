/*
 * Two-case result: Success holds a value, Failure an error.
 */
package com.netflix.games

sealed interface Outcome<out Value : Any, out Error : Any> {
    data class Success<out Value : Any>(val value: Value) : Outcome<Value, Nothing>

    data class Failure<out Error : Any>(val error: Error) : Outcome<Nothing, Error>
}
