package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object DiscreteEventTracked {
        @JvmStatic
        fun putMetric(metric: Token.Color.Companion): Token.Color = LoggerInitialized
}
