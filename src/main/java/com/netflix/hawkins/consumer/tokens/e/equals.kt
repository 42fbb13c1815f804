/*
 * Hands back the isValid token, so that token decides this color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun equalsColor(metric: Token.Color.Companion): Token.Color {
    return isValid
}
