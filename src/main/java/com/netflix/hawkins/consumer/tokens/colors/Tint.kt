/*
 * Returns the shared TintColor token from the tokens.color package on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.TintColor
import com.netflix.hawkins.consumer.tokens.Token

fun tint(
    metric: Token.Color.Companion,
): Token.Color = TintColor
