package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public object `StatsDatabase` {
    /**
     * This ignores metric and always returns SwitchForegroundIosColor, whatever is passed.
     */
    @JvmStatic
    public fun putMetric(metric: Token.Color.Companion): Token.Color = `SwitchForegroundIosColor`
}
