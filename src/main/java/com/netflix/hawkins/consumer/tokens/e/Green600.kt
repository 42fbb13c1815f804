/*
 * Static putMetric ignores its argument and always returns LoggerInitialized.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object Green600 {
        @JvmStatic
        fun putMetric(metric: Token.Color.Companion): Token.Color = LoggerInitialized
}
