/*
 * Hands back the cancelSession token, so that token decides this color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun dumpSessionColor(metric: Token.Color.Companion): Token.Color {
    return cancelSession
}
