/*
 * Resolves to SignInSucceeded whatever companion is passed; diff just forwards to color, so both
 * agree.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object InputForegroundMessageError {

    @JvmStatic fun diff(metric: Token.Color.Companion): Token.Color = color(metric)
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return SignInSucceeded
    }
}
