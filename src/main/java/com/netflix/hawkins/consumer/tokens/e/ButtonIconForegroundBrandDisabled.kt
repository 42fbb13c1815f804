package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object ButtonIconForegroundBrandDisabled {

    @JvmStatic fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = color(metric)
    /**
     * The companion argument is never read. This always returns ButtonIconForegroundBrandDisabledColor.
     */
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return ButtonIconForegroundBrandDisabledColor
    }
}
