package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias resolved on every read; it follows whatever PushNotificationAcknowledged yields.
 */
val Token.Color.Companion.PushNotificationReceived: Token.Color
    get() = PushNotificationAcknowledged
