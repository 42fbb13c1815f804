/*
 * Public accessor returning the StringRequestColor object typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun stringRequestColor(metric: Token.Color.Companion): Token.Color = StringRequestColor
