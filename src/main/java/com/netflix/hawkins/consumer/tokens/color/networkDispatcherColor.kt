/*
 * Defines a file-private color holding one opaque RGBA value, shared by Dark and Light, under the
 * Base theme only.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object NetworkDispatcher : Token.Color {
    /**
     * Both modes give alpha 255, so the color is never blended with what lies beneath it.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 29, green = 99, blue = 196, alpha = 255),
            ColorMode.Light to Token.Color.Rgba(red = 29, green = 99, blue = 196, alpha = 255),
        ),
    )
}
