/*
 * Resolves to RetryPolicy whatever companion is passed; getMetric just forwards to color, so both
 * agree.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object ResponseListener {

    @JvmStatic fun getMetric(metric: Token.Color.Companion): Token.Color = color(metric)
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return RetryPolicy
    }
}
