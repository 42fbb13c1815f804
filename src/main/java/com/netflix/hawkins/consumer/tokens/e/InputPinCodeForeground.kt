/*
 * Hands out InputPinCodeForegroundColor from a static call, whatever companion is passed.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object InputPinCodeForeground {
        @JvmStatic
        fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = InputPinCodeForegroundColor
}
