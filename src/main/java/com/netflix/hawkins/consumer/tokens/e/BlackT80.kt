/*
 * Returns the BlackT80Color token statically; the companion argument is ignored.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object BlackT80 {
        @JvmStatic
        fun diff(metric: Token.Color.Companion): Token.Color = BlackT80Color
}
