/*
 * Its single function ignores its argument and always returns Esn.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object Device {
        @JvmStatic
        fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = Esn
}
