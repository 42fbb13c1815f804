/*
 * diff ignores its argument and returns the StatsDatabase_Impl token defined alongside it.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public object `SubmitStatRecordResult` {
    @JvmStatic
    public fun diff(metric: Token.Color.Companion): Token.Color = `StatsDatabase_Impl`
}
