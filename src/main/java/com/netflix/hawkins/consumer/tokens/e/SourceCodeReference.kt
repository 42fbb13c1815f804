/*
 * diff ignores its argument and always returns the RunType token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public object `SourceCodeReference` {
    @JvmStatic
    public fun diff(metric: Token.Color.Companion): Token.Color = `RunType`
}
