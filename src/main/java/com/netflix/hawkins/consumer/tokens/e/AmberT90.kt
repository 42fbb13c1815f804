/*
 * Returns the AmberT90Color token statically; the companion argument is unread.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object AmberT90 {
        @JvmStatic
        fun putMetric(metric: Token.Color.Companion): Token.Color = AmberT90Color
}
