package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object ServePlayerAutoGenHandle {

    /**
     * The companion argument is never read. This always returns SignInSucceeded.
     */
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return SignInSucceeded
    }
}
