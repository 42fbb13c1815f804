package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object DiscreteEvent {
        @JvmStatic
        fun set(metric: Token.Color.Companion): Token.Color = DebugEvent
}
