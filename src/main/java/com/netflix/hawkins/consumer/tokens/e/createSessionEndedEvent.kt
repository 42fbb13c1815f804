/*
 * Hands back the SessionTracked token, so that token decides this color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun createSessionEndedEventColor(metric: Token.Color.Companion): Token.Color {
    return SessionTracked
}
