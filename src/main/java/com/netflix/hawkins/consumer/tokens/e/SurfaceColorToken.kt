/*
 * Lets callers get SurfaceColor from the Token.Color companion by property or by function call
 * alike.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.SurfaceColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.surfaceColor: Token.Color
    get() = SurfaceColor

fun Token.Color.Companion.surface(): Token.Color = SurfaceColor
