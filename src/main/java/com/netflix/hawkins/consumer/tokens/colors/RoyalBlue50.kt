/*
 * Returns the RoyalBlue50Color object defined in this package on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

fun royalBlue50(
    metric: Token.Color.Companion,
): Token.Color = RoyalBlue50Color
