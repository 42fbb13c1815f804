package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object EditProfile {
        @JvmStatic
        fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = InputPinCodeForegroundColor
}
