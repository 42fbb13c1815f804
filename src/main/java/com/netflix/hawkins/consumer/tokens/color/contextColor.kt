/*
 * Defines a file-private color with a single Base-theme entry whose Dark and Light values match.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Context : Token.Color {
    /**
     * Each call builds new maps, because mapOf runs inside the function body.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 28, green = 159, blue = 171, alpha = 26),
            ColorMode.Light to Token.Color.Rgba(red = 28, green = 159, blue = 171, alpha = 26),
        ),
    )
}
