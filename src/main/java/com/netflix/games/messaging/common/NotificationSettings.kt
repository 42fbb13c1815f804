package com.netflix.games.messaging.common

/** The device's notification settings for the game. */
interface NotificationSettings {
    fun areNotificationsEnabled(): Boolean

    fun canShowBadge(): Boolean

    fun isSoundEnabled(): Boolean

    fun isSoundOrVibrateEnabled(): Boolean
}
