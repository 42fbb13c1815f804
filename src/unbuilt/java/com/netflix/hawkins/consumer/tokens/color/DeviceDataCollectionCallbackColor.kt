package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * verifyCardCallbackColor returns this object, so edits here change both colors.
 */
internal object DeviceDataCollectionCallbackColor : Token.Color {
    /**
     * Base only. Both schemes use 219,91,36 at 153/255, 60% opacity.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(
                r = 219,
                g = 91,
                b = 36,
                a = 153
            ),
            ColorScheme.Light to Token.Color.Rgba(
                r = 219,
                g = 91,
                b = 36,
                a = 153
            )
        )
    )

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> {
        return metrics
    }
}
