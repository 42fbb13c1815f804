package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object InputPinCodeSurfaceRipple {

    @JvmStatic fun putMetric(metric: Token.Color.Companion): Token.Color = color(metric)
    /**
     * The companion argument is never read. This always returns InputPinCodeSurfaceRippleColor.
     */
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return InputPinCodeSurfaceRippleColor
    }
}
