/*
 * CompositeMetrics ignores its argument and always returns the AlertActionType token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public object `StatDbRecord` {
    @JvmStatic
    public fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = `AlertActionType`
}
