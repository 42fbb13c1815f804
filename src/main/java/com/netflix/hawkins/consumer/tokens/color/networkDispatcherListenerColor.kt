/*
 * Public accessor returning the NetworkDispatcherListenerColor object typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun networkDispatcherListenerColor(metric: Token.Color.Companion): Token.Color =
    NetworkDispatcherListenerColor
