/*
 * CompositeMetrics ignores its argument and returns the SocialRemoveFriendStart token defined
 * alongside it.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public object `StatEventStarted` {
    @JvmStatic
    public fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = `SocialRemoveFriendStart`
}
