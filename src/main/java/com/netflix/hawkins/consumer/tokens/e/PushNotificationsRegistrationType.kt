package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias resolved on every read; it follows whatever SummaryStatistics yields.
 */
val Token.Color.Companion.PushNotificationsRegistrationType: Token.Color
    get() = SummaryStatistics
