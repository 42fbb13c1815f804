package com.netflix.games.messaging.impl

/** Whether the player lets the game notify (NotificationManagerImpl). */
typealias NotificationPreferences = com.netflix.games.messaging.common.NotificationSettings
