/*
 * CompositeMetrics ignores its argument and always returns the SocialPresentActionSheetStart color
 * token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public object `StatEventCompleted` {
    @JvmStatic
    public fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = `SocialPresentActionSheetStart`
}
