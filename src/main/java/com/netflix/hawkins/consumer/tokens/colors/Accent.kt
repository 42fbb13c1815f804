/*
 * Returns the shared AccentColor token from the tokens.color package on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.AccentColor
import com.netflix.hawkins.consumer.tokens.Token

fun accent(
    metric: Token.Color.Companion,
): Token.Color = AccentColor
