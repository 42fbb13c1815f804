/*
 * Both functions ignore their argument and always return the same color object for every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object DeepLinkContext {
        @JvmStatic
        fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = Purple200Color
}

/**
 * Unlike CompositeMetrics, this returns DeepLinkContextColor.
 */
public fun deepLinkContextColor(metric: Token.Color.Companion): Token.Color =
    DeepLinkContextColor
