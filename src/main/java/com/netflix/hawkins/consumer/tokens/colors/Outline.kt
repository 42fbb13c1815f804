/*
 * Returns the shared OutlineColor token from the tokens.color package on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.OutlineColor
import com.netflix.hawkins.consumer.tokens.Token

fun outline(
    metric: Token.Color.Companion,
): Token.Color = OutlineColor
