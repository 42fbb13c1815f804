/*
 * Static diff ignores its argument and always returns MobileConnection.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object Gray950 {
        @JvmStatic
        fun diff(metric: Token.Color.Companion): Token.Color = MobileConnection
}
