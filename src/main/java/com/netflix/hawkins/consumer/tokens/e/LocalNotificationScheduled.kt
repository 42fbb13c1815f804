package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns Green800Color. Java sees it on class LocalNotificationScheduled.
 */
fun Token.Color.Companion.localNotificationScheduled(): Token.Color = Green800Color
