/*
 * Public accessor returning the NetworkErrorColor object, imported from the tokens.colors package,
 * typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.colors.NetworkErrorColor
import com.netflix.hawkins.consumer.tokens.Token

public fun networkErrorColor(metric: Token.Color.Companion): Token.Color = NetworkErrorColor
