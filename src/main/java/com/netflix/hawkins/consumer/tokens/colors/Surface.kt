/*
 * Returns the shared SurfaceColor token from the tokens.color package on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.SurfaceColor
import com.netflix.hawkins.consumer.tokens.Token

fun surface(
    metric: Token.Color.Companion,
): Token.Color = SurfaceColor
