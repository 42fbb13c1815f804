package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object DeepLinkContext {
        @JvmStatic
        fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = createDeepLink
}
