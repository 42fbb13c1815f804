/*
 * putMetric ignores its argument and always returns the AlertPresented token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public object `SummarizeSocialDB` {
    @JvmStatic
    public fun putMetric(metric: Token.Color.Companion): Token.Color = `AlertPresented`
}
