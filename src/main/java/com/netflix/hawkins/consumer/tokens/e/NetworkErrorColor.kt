/*
 * Returns the NetworkErrorColor object imported from the tokens.colors package.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.colors.NetworkErrorColor
import com.netflix.hawkins.consumer.tokens.Token

fun networkErrorColor(metric: Token.Color.Companion): Token.Color = NetworkErrorColor
