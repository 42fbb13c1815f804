/*
 * Returns the shared HighlightColor token from the tokens.color package on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.HighlightColor
import com.netflix.hawkins.consumer.tokens.Token

fun highlight(
    metric: Token.Color.Companion,
): Token.Color = HighlightColor
