/*
 * Token registration and revocation are suspend calls that fail with an Error, while event logging
 * returns at once and fails only with an EventError.
 */
package com.netflix.games.messaging.api

import com.netflix.games.Outcome
import com.netflix.games.messaging.notifications.NotificationEvent

/** The push service: registers and revokes the device's token and logs the game's notification events. */
interface MessagingApi {
    suspend fun registerToken(notificationToken: String): Outcome<Unit, Error>

    suspend fun revokeToken(notificationToken: String): Outcome<Unit, Error>

    fun notifyMessagingEvent(notificationEvent: NotificationEvent, jsonData: String): Outcome<Unit, EventError>

    /**
     * A token call fails in one of three ways: a timeout, a thrown exception, or a status code
     * with an optional message.
     */
    sealed interface Error {
        data object Timeout : Error

        data class Exception(val throwable: Throwable) : Error

        data class Status(val code: Int, val message: String?) : Error
    }

    sealed interface EventError {
        data class Exception(val throwable: Throwable) : EventError
    }
}
