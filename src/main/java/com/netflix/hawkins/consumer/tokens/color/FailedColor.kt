/*
 * Defines a Base-only color token with identical Dark and Light values and exposes it through a
 * public top-level accessor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FailedColor : Token.Color {

    private val colors =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(28, 64, 114, 255),
                    ColorMode.Light to Token.Color.Rgba(28, 64, 114, 255),
                ),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}

/**
 * The object is internal, so this public function lets code outside the module reach it, and each
 * call returns the same singleton.
 */
public fun failedColor(metric: Token.Color.Companion): Token.Color = FailedColor
