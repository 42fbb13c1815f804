package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object ResponseErrorListener {

    /**
     * The companion argument is never read. This always returns TimeoutError.
     */
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return TimeoutError
    }
}
