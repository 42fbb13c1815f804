package com.netflix.games.errors

/** Names of the games API error codes, as client-logging events carry them. */
object ErrorCodes {
    @JvmStatic
    fun getErrorString(code: Int): String = "ERROR_$code"
}
