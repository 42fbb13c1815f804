/*
 * Static putMetric ignores its argument and always returns CLContext.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object Gray800 {
        @JvmStatic
        fun putMetric(metric: Token.Color.Companion): Token.Color = CLContext
}
