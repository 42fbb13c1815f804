/*
 * Exposes EnvironmentColor on the Token.Color companion, both as a property and as a function.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.environmentColor: Token.Color
  get() = EnvironmentColor

/**
 * Returns the same object as the property above, whatever companion is passed in.
 */
public fun environmentColor(metric: Token.Color.Companion): Token.Color =
    EnvironmentColor
