/*
 * diff ignores its argument and always returns the ShareModalConfig token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public object `Stat` {
    @JvmStatic
    public fun diff(metric: Token.Color.Companion): Token.Color = `ShareModalConfig`
}
