/*
 * Its single function never reads its argument and always returns AvatarSurfacePlaceholderColor.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object DeviceBatteryMetricsCollector1 {
        @JvmStatic
        fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = AvatarSurfacePlaceholderColor
}
