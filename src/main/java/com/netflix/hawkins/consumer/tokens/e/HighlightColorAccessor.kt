/*
 * Returns the HighlightColor token from the color package when given the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.HighlightColor
import com.netflix.hawkins.consumer.tokens.Token

public fun highlight(metric: Token.Color.Companion): Token.Color = HighlightColor
