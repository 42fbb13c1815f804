/*
 * Returns the RoyalBlue70Color object defined in this package on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

fun royalBlue70(
    metric: Token.Color.Companion,
): Token.Color = RoyalBlue70Color
