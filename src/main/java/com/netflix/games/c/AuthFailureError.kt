package com.netflix.games.c

/** The messaging client's event kinds are the notification events. */
typealias AuthFailureError = com.netflix.games.messaging.notifications.NotificationEvent
