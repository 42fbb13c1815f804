/*
 * Represents the outcome of a token request as one of two data classes that share statusCode, gwat
 * and nonce: Success always reports OK and carries both strings, while Failure carries the
 * caller's status and leaves both strings null.
 */
package com.netflix.mediaclient.service.websocket.token

import com.netflix.mediaclient.StatusCode

/**
 * Access token result.
 */
interface AccessTokenResult {
    /**
     * Data class for success.
     */
    data class Success(
        override val gwat: String,
        override val nonce: String,
    ) : AccessTokenResult {
        override val statusCode: StatusCode = StatusCode.OK

        companion object {
            const val LENGTH = 8
        }
    }

    /**
     * Data class for failure.
     */
    data class Failure(
        override val statusCode: StatusCode,
        private val errorMessage: String?,
    ) : AccessTokenResult {
        override val gwat: String? = null
        override val nonce: String? = null
    }

    val statusCode: StatusCode
    val gwat: String?
    val nonce: String?
}
