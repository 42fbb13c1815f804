package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeviceDataCollectionFallbackColor : Token.Color {
    /**
     * Same 219,91,36 as DeviceDataCollectionCallbackColor but at alpha 128, about 50% (128/255 ≈
     * 0.50). Base only, so there is no Debug entry.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(
                r = 219,
                g = 91,
                b = 36,
                a = 128
            ),
            ColorScheme.Light to Token.Color.Rgba(
                r = 219,
                g = 91,
                b = 36,
                a = 128
            )
        )
    )

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> {
        return metrics
    }
}
