package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias resolved on every read; it follows whatever Gray400Color yields.
 */
val Token.Color.Companion.PushNotificationsRegistrationType: Token.Color
    get() = Gray400Color
