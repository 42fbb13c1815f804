package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns Green800Color. Java sees it on class LocalNotificationScheduled.
 */
fun Token.Color.Companion.green800(): Token.Color = Green800Color
