/*
 * Returns the OverlayColor token from the color package when given the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.OverlayColor
import com.netflix.hawkins.consumer.tokens.Token

public fun overlay(metric: Token.Color.Companion): Token.Color = OverlayColor
