/*
 * Defines an opaque pale blue token for the Base theme, with dark and light modes sharing one
 * value.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PaleBlueColor : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * Alpha 255 is fully opaque; the map is rebuilt per call and holds no entry for Debug or any
     * other theme.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(188, 216, 255, 255),
            ColorMode.Light to Token.Color.Rgba(188, 216, 255, 255),
        ),
    )
}
