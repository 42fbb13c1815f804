/*
 * Declares the backend token calls: register and revoke each suspend and return an Outcome with a
 * RegistrationError on failure, and handleEvent takes a notification event with its token.
 */
package com.netflix.games.messaging.internal

import com.netflix.games.Outcome
import com.netflix.games.messaging.notifications.NotificationEvent

interface RegistrationService {
    suspend fun registerToken(token: String): Outcome<Unit, RegistrationError>
    suspend fun revokeToken(token: String): Outcome<Unit, RegistrationError>
    fun handleEvent(event: NotificationEvent, token: String): Any?

    sealed interface NotificationError {
        data class System(val throwable: Throwable): NotificationError
    }

    sealed interface RegistrationError {
        data class Network(
            val statusCode: Int,
            val message: String?,
        ): RegistrationError

        /**
         * Used for a failure that has no status code or exception to carry.
         */
        data object Unknown: RegistrationError

        data class System(
            val throwable: Throwable,
        ): RegistrationError
    }

}
