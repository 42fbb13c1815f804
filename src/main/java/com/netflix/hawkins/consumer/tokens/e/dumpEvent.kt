/*
 * Hands back the handleExclusiveSession token, so that token decides this color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun dumpEventColor(metric: Token.Color.Companion): Token.Color {
    return handleExclusiveSession
}
