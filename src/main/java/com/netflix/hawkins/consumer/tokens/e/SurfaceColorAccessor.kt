/*
 * Returns the SurfaceColor token from the color package when given the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.SurfaceColor
import com.netflix.hawkins.consumer.tokens.Token

public fun surface(metric: Token.Color.Companion): Token.Color = SurfaceColor
