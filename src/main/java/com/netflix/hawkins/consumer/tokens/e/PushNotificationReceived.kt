package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias resolved on every read; it follows whatever GreenT00Color yields.
 */
val Token.Color.Companion.PushNotificationReceived: Token.Color
    get() = GreenT00Color
