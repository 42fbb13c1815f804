/*
 * Static set ignores its argument and always returns DebugEvent.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object Green50 {
        @JvmStatic
        fun set(metric: Token.Color.Companion): Token.Color = DebugEvent
}
