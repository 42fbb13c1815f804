/*
 * Exposes a gray in-flight color token through Token.Color.inFlight(). Its object builds the
 * theme-to-mode map once, when the object initializes, and colors() returns that same map instance
 * on every call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.inFlight(): Token.Color =
    InFlightColor

internal object InFlightColor : Token.Color {

    /**
     * The Rgba arguments are positional, so their order must match Rgba's parameters. Base Light
     * alpha 77 is about 0.3 opacity, against about 0.5 (128) for Dark.
     */
    private val colors =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 128),
                    ColorMode.Light to Token.Color.Rgba(128, 128, 128, 77),
                ),
            HawkinsTheme.Debug to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                    ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
                ),
        )

    /**
     * The declared return type fixes the nested map shape that the other tokens leave to
     * inference.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
