package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object InputPinCodeSurfaceDisabled {

    @JvmStatic fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = color(metric)
    /**
     * The companion argument is never read. This always returns InputPinCodeSurfaceDisabledColor.
     */
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return InputPinCodeSurfaceDisabledColor
    }
}
