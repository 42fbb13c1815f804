/*
 * Hands back the parseNetworkResponse token, so that token decides this color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun deliverResponseColor(metric: Token.Color.Companion): Token.Color {
    return parseNetworkResponse
}
