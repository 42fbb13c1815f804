package com.netflix.games.messaging.notifications

/** Push notifications: the game hands on its push token and each notification event with its data. */
interface NotificationsApi {
    fun registerNotificationToken(token: String)

    fun handleNotificationEvent(notificationEvent: NotificationEvent, jsonData: String)
}
