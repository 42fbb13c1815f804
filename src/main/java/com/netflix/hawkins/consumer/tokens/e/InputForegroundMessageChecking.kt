/*
 * Resolves to ShowParentalGate whatever companion is passed; putMetric just forwards to color, so
 * both return the same token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object InputForegroundMessageChecking {

    @JvmStatic fun putMetric(metric: Token.Color.Companion): Token.Color = color(metric)
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return ShowParentalGate
    }
}
