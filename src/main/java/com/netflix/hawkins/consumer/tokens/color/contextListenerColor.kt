/*
 * Public accessor returning the ContextListenerColor object typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun contextListenerColor(metric: Token.Color.Companion): Token.Color = ContextListenerColor
