/*
 * Returns the OutlineColor token from the color package when given the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.OutlineColor
import com.netflix.hawkins.consumer.tokens.Token

public fun outline(metric: Token.Color.Companion): Token.Color = OutlineColor
