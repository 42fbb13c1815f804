package com.netflix.games.messaging.impl

import com.netflix.games.Outcome
import com.netflix.games.messaging.notifications.NotificationEvent

/** Handles a notification event that the game reports. */
fun interface NotificationProcessor {
    suspend fun process(notificationEvent: NotificationEvent, jsonData: String): Outcome<Unit, Any>
}
