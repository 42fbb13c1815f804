package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object ResponseListener {

    /**
     * The companion argument is never read. This always returns RetryPolicy.
     */
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return RetryPolicy
    }
}
