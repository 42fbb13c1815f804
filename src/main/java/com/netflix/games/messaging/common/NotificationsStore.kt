package com.netflix.games.messaging.common

/** Keeps the game's push token on the device. */
interface NotificationsStore {
    fun writeNotificationToken(token: String)

    fun readNotificationToken(): String?
}
