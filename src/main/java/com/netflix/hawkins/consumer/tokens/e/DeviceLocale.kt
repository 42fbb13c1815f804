package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object DeviceLocale {
        @JvmStatic
        fun diff(metric: Token.Color.Companion): Token.Color = MobileConnection
}
