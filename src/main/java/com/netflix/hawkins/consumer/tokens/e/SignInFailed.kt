/*
 * Defines a colour token as a two-level table, looked up by theme and then by mode, which colors()
 * returns whole.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * inputForegroundMessageWarning also returns this object. Its values equal those in
 * SessionTracked but are held separately.
 */
internal object SignInFailed : Token.Color {

    /**
     * Base differs per mode with the fourth component at 255, while Debug repeats one entry so
     * both modes resolve alike. Editing these values leaves SessionTracked unchanged.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(216, 157, 49, 255),
            ColorMode.Light to Token.Color.Rgba(159, 108, 15, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
