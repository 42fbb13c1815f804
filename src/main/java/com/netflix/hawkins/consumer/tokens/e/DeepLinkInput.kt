package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object DeepLinkInput {
        @JvmStatic
        fun putMetric(metric: Token.Color.Companion): Token.Color = CLContext
}
