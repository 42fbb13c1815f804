/*
 * Public accessor returning the SetRequestColor object typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun setRequestColor(metric: Token.Color.Companion): Token.Color = SetRequestColor
