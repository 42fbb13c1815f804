/*
 * Defines a file-private color with a single Base-theme entry, one opaque value shared by both
 * color modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Inside this file, the name LongArray refers to this object and shadows kotlin.LongArray.
 */
private object LongArray : Token.Color {
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 247, green = 151, blue = 110, alpha = 255),
            ColorMode.Light to Token.Color.Rgba(red = 247, green = 151, blue = 110, alpha = 255),
        ),
    )
}
