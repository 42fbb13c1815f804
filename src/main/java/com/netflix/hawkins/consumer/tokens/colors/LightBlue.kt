/*
 * Returns the LightBlueColor object defined in this package on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

fun lightBlue(
    metric: Token.Color.Companion,
): Token.Color = LightBlueColor
