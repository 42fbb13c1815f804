/*
 * Returns the DividerColor token from the color package when given the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.DividerColor
import com.netflix.hawkins.consumer.tokens.Token

public fun divider(metric: Token.Color.Companion): Token.Color = DividerColor
