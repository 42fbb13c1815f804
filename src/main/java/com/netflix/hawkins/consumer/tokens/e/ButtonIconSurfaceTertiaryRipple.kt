/*
 * Static diff ignores its argument and always returns HttpClientStack for callers.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object ButtonIconSurfaceTertiaryRipple {
        @JvmStatic
        fun diff(metric: Token.Color.Companion): Token.Color = HttpClientStack
}
