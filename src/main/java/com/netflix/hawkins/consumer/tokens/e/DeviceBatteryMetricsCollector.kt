package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object DeviceBatteryMetricsCollector {
        @JvmStatic
        fun putMetric(metric: Token.Color.Companion): Token.Color = AmberT90Color
}
