/*
 * Returns the ShadowColor token from the color package when given the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.ShadowColor
import com.netflix.hawkins.consumer.tokens.Token

public fun shadow(metric: Token.Color.Companion): Token.Color = ShadowColor
