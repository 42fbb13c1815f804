package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * This is an alias of YellowT00Color, so it draws nothing: alpha is
 * 0.
 */
public fun Token.Color.Companion.yellowT00(): Token.Color = YellowT00Color
