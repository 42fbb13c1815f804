/*
 * Defines a colour token whose table lists only HawkinsTheme.Base, with one identical translucent
 * value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SeveredForVppa : Token.Color {

    /**
     * There is no Debug key here, so colors()[HawkinsTheme.Debug] yields null.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 26),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 26),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
