/*
 * Public accessor returning the NetworkDispatcher1Color object typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun networkDispatcher1Color(metric: Token.Color.Companion): Token.Color = NetworkDispatcher1Color
