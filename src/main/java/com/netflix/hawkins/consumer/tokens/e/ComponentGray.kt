/*
 * Supplies the component-tier gray as a theme-to-mode-to-RGBA table returned by colors(). Unlike
 * several neighbouring tables, this one also has an Eclipse entry, which repeats Base except that
 * its Light value lowers alpha from 255 to 230.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Eclipse
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light

internal object ComponentGray : Token.Color {
    /**
     * Both Debug rows hold the same green at alpha 153, so switching modes under Debug leaves this
     * color unchanged.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = Token.Tier.Component.run {
        mapOf(
            Base to mapOf(
                Dark to Token.Color.Rgba(red = 65, green = 65, blue = 65, alpha = 255),
                Light to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 255)
            ),
            Debug to mapOf(
                Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
                Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153)
            ),

            Eclipse to mapOf(
                Dark to Token.Color.Rgba(red = 65, green = 65, blue = 65, alpha = 255),
                Light to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 230)
            )
        )
    }

    /**
     * Hands back the one map built at initialization, the same instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
