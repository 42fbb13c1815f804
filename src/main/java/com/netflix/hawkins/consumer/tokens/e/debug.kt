/*
 * Hands back the CommandValue token, so that token decides this color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun debugColor(metric: Token.Color.Companion): Token.Color {
    return CommandValue
}
