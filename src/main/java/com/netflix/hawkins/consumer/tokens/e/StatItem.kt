/*
 * putMetric ignores its argument and returns the SocialPresentActionSheetTypes token defined
 * alongside it.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public object `StatItem` {
    @JvmStatic
    public fun putMetric(metric: Token.Color.Companion): Token.Color = `SocialPresentActionSheetTypes`
}
