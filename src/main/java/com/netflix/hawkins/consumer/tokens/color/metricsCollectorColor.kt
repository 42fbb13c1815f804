/*
 * Defines a file-private color holding one opaque RGBA value, shared by Dark and Light, under the
 * Base theme only.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object MetricsCollector : Token.Color {
    /**
     * Each call to colors() returns newly built maps.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 252, green = 218, blue = 186, alpha = 255),
            ColorMode.Light to Token.Color.Rgba(red = 252, green = 218, blue = 186, alpha = 255),
        ),
    )
}
