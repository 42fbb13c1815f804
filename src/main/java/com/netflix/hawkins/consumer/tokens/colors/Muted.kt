/*
 * Returns MutedColor, resolved from this package without an import, on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

fun muted(
    metric: Token.Color.Companion,
): Token.Color = MutedColor
