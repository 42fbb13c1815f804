/*
 * Resolves to SystemPerformanceTraceReported whatever companion is passed; putMetric just forwards
 * to color, so both agree.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object GreenT20 {

    @JvmStatic fun putMetric(metric: Token.Color.Companion): Token.Color = color(metric)
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return SystemPerformanceTraceReported
    }
}
