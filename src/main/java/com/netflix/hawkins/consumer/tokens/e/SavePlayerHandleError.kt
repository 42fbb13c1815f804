package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object SavePlayerHandleError {

    /**
     * The companion argument is never read. This always returns ShowParentalGate.
     */
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return ShowParentalGate
    }
}
