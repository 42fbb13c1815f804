/*
 * Returns the CaptionColor token object when given the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun caption(metric: Token.Color.Companion): Token.Color = CaptionColor
