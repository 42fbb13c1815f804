package com.netflix.mediaclient.util

/**
 * Argument checks: each throws IllegalArgumentException with the given message when it fails.
 */
object Checks {
    @JvmStatic
    fun check(value: Any?, message: String?) {
        if (value == null) {
            throw IllegalArgumentException(message)
        }
    }
}
