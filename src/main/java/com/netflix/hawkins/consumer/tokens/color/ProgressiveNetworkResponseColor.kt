/*
 * Exposes the ProgressiveNetworkResponseColor object as a Token.Color through a public accessor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun progressiveNetworkResponseColor(metric: Token.Color.Companion): Token.Color = ProgressiveNetworkResponseColor
