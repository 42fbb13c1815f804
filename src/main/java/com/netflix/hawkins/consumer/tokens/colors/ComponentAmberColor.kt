/*
 * Defines a component-tier amber color token. Under the base theme it holds an opaque Rgba for
 * each mode, with a darker amber for light mode. Under the debug theme both modes map to one
 * translucent green.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentAmberColor : Token.Color {

    /**
     * Built once, when the object is first used. Its Debug entries equal (15, 240, 15, 153), the
     * value in every other token here that has a Debug theme.
     */
    private val metrics =
        with(Token.Tier.Component) {
            mapOf(
                HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(216, 157, 49, 255),
                    ColorMode.Light to Token.Color.Rgba(159, 108, 15, 255)
                ),
                HawkinsTheme.Debug to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                    ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
                )
            )
        }

    /**
     * Returns that one map as is, so all callers share the same instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
