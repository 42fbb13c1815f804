package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Every call yields the one EnvironmentColor object, regardless of the argument.
 */
public fun environmentColor(metric: Token.Color.Companion): Token.Color =
    EnvironmentColor
