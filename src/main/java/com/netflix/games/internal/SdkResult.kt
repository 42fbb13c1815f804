package com.netflix.games.internal

import com.netflix.mediaclient.StatusCode

/**
 * The outcome of one SDK step: a value on success, or the failure's status code, message and cause.
 */
class SdkResult<out T> private constructor(val value: T?, val status: Status) {
    class Status(val statusCode: StatusCode, val message: String?, val cause: Throwable? = null) {
        val isSuccess: Boolean get() = statusCode.value >= 0
        val isError: Boolean get() = !isSuccess
        val isFailure: Boolean get() = isError
        val statusMessage: String? get() = message

        override fun toString() = "Status($statusCode, $message)"
    }

    companion object {
        fun <T> success(value: T): SdkResult<T> = SdkResult(value, Status(StatusCode.OK, null))

        fun <T> failure(statusCode: StatusCode, message: String?, cause: Throwable? = null): SdkResult<T> =
            SdkResult(null, Status(statusCode, message, cause))
    }
}

/** The credentials lookups' name for [SdkResult]. */
typealias CredentialsResult<T> = SdkResult<T>
