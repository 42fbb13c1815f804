/*
 * Hands back the DiffColor token, so that token decides this color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun diffColor(metric: Token.Color.Companion): Token.Color {
    return DiffColor
}
