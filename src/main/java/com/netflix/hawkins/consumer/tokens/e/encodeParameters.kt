/*
 * Hands back the markDelivered token, so that token decides this color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun encodeParametersColor(metric: Token.Color.Companion): Token.Color {
    return markDelivered
}
