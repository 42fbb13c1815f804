/*
 * Hands back the ExecutorDelivery1 token, so that token decides this color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun executeColor(metric: Token.Color.Companion): Token.Color {
    return ExecutorDelivery1
}
